package com.co.lanrivel.Utills;

import android.app.Dialog;
import android.content.Context;

import com.co.lanrivel.R;

/**
 * The progress overlay: a spinner in a small dialog that the user cannot cancel.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context, R.style.ProgressHUD);
    }

    public static ProgressHUD show(Context context) {
        ProgressHUD progressHUD = new ProgressHUD(context);
        progressHUD.setContentView(R.layout.progress_hud);
        progressHUD.setCancelable(false);
        progressHUD.show();
        return progressHUD;
    }
}
