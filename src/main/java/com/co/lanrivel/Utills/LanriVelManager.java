package com.co.lanrivel.Utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chore list and the chores on the spinner in the app's SharedPreferences, as JSON.
 */
public class LanriVelManager {
    static final String PREFS_NAME = "LanriVelPrefs";
    static final String KEY_CHORE_STICKS = "choreSticks";
    static final String KEY_SPINNER_CHORE_STICKS = "currentSpinnerChoreSticks";
    static final String KEY_SPINNER_CLEARED = "isSpinnerCleared";

    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static List<RootHomeModel> fromJson(String json) {
        List<RootHomeModel> list = new Gson().fromJson(json, new TypeToken<List<RootHomeModel>>() {
        }.getType());
        return list == null ? new ArrayList<RootHomeModel>() : list;
    }

    /**
     * Until a chore list has been saved, gives the default chores shipped with the app, none
     * selected.
     */
    public static List<RootHomeModel> loadChoreSticks(Context context) {
        String json = getPreferences(context).getString(KEY_CHORE_STICKS, null);
        if (json == null) {
            List<RootHomeModel> defaultList = new ArrayList<>();
            for (String chore : context.getResources().getStringArray(R.array.default_chores)) {
                defaultList.add(new RootHomeModel(chore, context.getString(R.string.str_default), false));
            }
            return defaultList;
        }
        return fromJson(json);
    }

    public static void saveChoreSticks(List<RootHomeModel> choreList, Context context) {
        getPreferences(context).edit().putString(KEY_CHORE_STICKS, new Gson().toJson(choreList)).apply();
    }

    public static List<RootHomeModel> loadCurrentSpinnerChoreSticks(Context context) {
        return fromJson(getPreferences(context).getString(KEY_SPINNER_CHORE_STICKS, "[]"));
    }

    /**
     * isClear is true when the spinner is cleared, so that it is filled again from the selected
     * chores, and false when the list given is to be kept as it is.
     */
    public static void saveCurrentSpinnerChoreSticks(List<RootHomeModel> spinnerList, Context context, boolean isClear) {
        getPreferences(context).edit()
                .putString(KEY_SPINNER_CHORE_STICKS, new Gson().toJson(spinnerList))
                .putBoolean(KEY_SPINNER_CLEARED, isClear)
                .apply();
    }

    /**
     * True when the spinner was cleared last, or has never been saved.
     */
    public static boolean isSpinnerCleared(Context context) {
        return getPreferences(context).getBoolean(KEY_SPINNER_CLEARED, true);
    }
}
