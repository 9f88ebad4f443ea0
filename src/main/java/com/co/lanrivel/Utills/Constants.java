package com.co.lanrivel.Utills;

import android.app.Activity;
import android.util.Log;

import com.co.lanrivel.Models.HomeModels.RootHomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Values shared by every screen: the font asset paths, the chore list last loaded by a screen and
 * the flag that tells a list screen to refresh after a chore was added.
 */
public class Constants {
    public static final String typeFaceRegular = "fonts/font_regular.otf";
    public static final String typeFaceMontserratSemiBold = "fonts/montserrat_semibold.otf";
    public static final String typeFaceMontserrat_medium = "fonts/montserrat_medium.otf";
    public static final String typeFaceChalkboardse_bold = "fonts/chalkboardse_bold.otf";
    public static final String typeFaceChalkBoard = "fonts/chalkboard.otf";
    public static final String typeFaceFeltMark = "fonts/feltmark.otf";

    public static List<RootHomeModel> savedChoreList = new ArrayList<>();
    public static boolean isPreferenceAdded = false;

    /**
     * Stand-in for the analytics service, which is not rebuilt here: it only logs the screen view.
     */
    public static void addAnalytics(Activity activity, String screenName) {
        Log.i("analytics:", "screen view " + screenName + " in " + activity.getClass().getSimpleName());
    }
}
