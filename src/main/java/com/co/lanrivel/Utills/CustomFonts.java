/*
 * Loads each asset typeface once per path and keeps it, so FontHelper and the screens share one
 * instance per font; the lock keeps the check and the insert together across threads.
 */
package com.co.lanrivel.Utills;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads each asset font once and keeps it for later calls.
 */
public class CustomFonts {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface getTypeface(Context context, String assetPath) {
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                cache.put(assetPath, Typeface.createFromAsset(context.getAssets(), assetPath));
            }
            return cache.get(assetPath);
        }
    }
}
