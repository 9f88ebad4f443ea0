package com.co.lanrivel.Utills;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets one asset font on every TextView (buttons and edit texts included) under a view.
 */
public class FontHelper {

    public static void applyFont(Context context, View root, String fontPath) {
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyFont(context, viewGroup.getChildAt(i), fontPath);
            }
        } else if (root instanceof TextView) {
            ((TextView) root).setTypeface(CustomFonts.getTypeface(context, fontPath));
        }
    }
}
