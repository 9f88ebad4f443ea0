package com.co.lanrivel.Utills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a screen; isFinish also closes the screen it was opened from.
 */
public class IntentCall {

    public static void NavigateScreen(Context context, Class<?> screen, boolean isFinish) {
        context.startActivity(new Intent(context, screen));
        if (isFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
