/*
 * Shows a static screen whose only action is a back image that closes it. onCreate sets the
 * layout, and then setViews binds the annotated fields through ButterKnife, applies fonts and
 * registers the click listener, in that order because the last two steps read the bound fields.
 * Font errors are only logged, so the screen still opens with its default faces. Each resume
 * reports this screen's name to analytics through Constants.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.co.lanrivel.R;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;

public class AboutUsView extends AppCompatActivity implements View.OnClickListener {
    Context mContext;
    @InjectView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @InjectView(R.id.txtTitle)
    TextView txtTitle;
    @InjectView(R.id.imgBack)
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_view);
        setViews();
    }

    void setViews() {
        mContext = this;
        // Must follow setContentView, since the ids are looked up in the activity's view tree;
        // before this the view fields are null.
        ButterKnife.inject(this);
        setCustomFont();
        setOnClickListeners();
    }

    void setOnClickListeners() {
        imgBack.setOnClickListener(this);
    }

    void setCustomFont() {
        try {
            FontHelper.applyFont(mContext, rootLayout, Constants.typeFaceChalkBoard);
            // Set after the root-wide font, so the title ends with the bold face whatever
            // applyFont gave it.
            Typeface typeFaceChalkboardse_bold = CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold);
            txtTitle.setTypeface(typeFaceChalkboardse_bold);
        } catch (Exception ex) {
            Log.e("fontError:", "" + ex);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constants.addAnalytics(this, getString(R.string.screen_name_about_us_view));
    }
}
