/*
 * Shows a toast with the given text, long when isLong is set, short otherwise.
 */
package com.co.lanrivel.Utills;

import android.content.Context;
import android.widget.Toast;

public class ToastGenerator {

    public static void show(Context context, String message, boolean isLong) {
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
