/*
 * Collects one custom chore from a text field and adds it to the chore list that ChoreSticksView
 * shows. The user submits with the button or the keyboard's done action; both go to addChore,
 * which checks the text, puts a new RootHomeModel at the front of Constants.savedChoreList, saves
 * the whole list through LanriVelManager, raises Constants.isPreferenceAdded and finishes. The
 * flag is how the opening screen learns on resume that it must redraw. Setup runs after
 * setContentView: bind views, then fonts, then listeners. An exception anywhere in setViews is
 * only logged, and the steps after it are skipped.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.co.lanrivel.Models.HomeModels.RootHomeModel;
import com.co.lanrivel.R;
import com.co.lanrivel.Utills.LanriVelManager;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;
import com.co.lanrivel.Utills.ToastGenerator;

public class AddPreferenceView extends Activity implements View.OnClickListener {
    Context mContext;
    @InjectView(R.id.rootLayout)
    LinearLayout rootLayout;
    @InjectView(R.id.btnDone)
    Button btnAdd;
    @InjectView(R.id.txtTitle)
    TextView txtTitle;
    @InjectView(R.id.etChore)
    EditText etChore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_preference_view);
        setViews();
    }

    void setViews() {
        try {
            mContext = this;
            ButterKnife.inject(this);
            setCustomFont();
            btnAdd.setText("Add");
            setOnCLickListeners();
        } catch (Exception e) {
            Log.e("errorSetView:", "" + e);
        }
    }

    private void setOnCLickListeners() {
        btnAdd.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        // Makes the keyboard show a done key; the listener below sends that action to addChore and
        // returns false for others so they keep their default handling.
        etChore.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etChore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    addChore();
                    return true;
                }
                return false;
            }
        });
    }

    void setCustomFont() {
        try {

            //changing the font of all the elements with different approach
            FontHelper.applyFont(mContext, rootLayout, Constants.typeFaceChalkBoard);

            Typeface typeFaceFeltMark = CustomFonts.getTypeface(mContext, Constants.typeFaceFeltMark);
            Typeface typeFaceMontserrat_medium = CustomFonts.getTypeface(mContext, Constants.typeFaceMontserrat_medium);
            Typeface typeFaceChalkboardse_bold = CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold);
            btnAdd.setTypeface(typeFaceFeltMark);
            txtTitle.setTypeface(typeFaceChalkboardse_bold);
            etChore.setTypeface(typeFaceMontserrat_medium);
        } catch (Exception ex) {
            Log.e("fontError:", "" + ex);
        }
    }

    @Override
    public void onClick(View v) {
        // Identity checks work because this listener is registered only on btnAdd and rootLayout;
        // a tap on the root that no child takes closes the screen without saving.
        if (v == btnAdd) {
            addChore();
        } else if (v == rootLayout) {
            finish();
        }
    }

    void addChore() {


        // Only text with no characters at all is refused here; text made only of spaces passes and
        // is saved as a chore.
        if (etChore.getText().toString() != null && !etChore.getText().toString().isEmpty()) {
            // Accepts up to 40 characters: a 40-character chore is saved, a 41-character one shows
            // the length toast and the screen stays open.
            if (etChore.getText().toString().length() < 41) {
                RootHomeModel rootHomeModel = new RootHomeModel(etChore.getText().toString(), getResources().getString(R.string.str_custom), true);
                // Index 0 puts the new chore first, and the whole list is saved at once, so
                // storage holds the same order that the list screen shows.
                Constants.savedChoreList.add(0, rootHomeModel);
                LanriVelManager.saveChoreSticks(Constants.savedChoreList, mContext);
                // Set only after a successful save; ChoreSticksView.onResume reads and clears it,
                // so each added chore triggers one redraw.
                Constants.isPreferenceAdded = true;
                finish();
            } else {
                ToastGenerator.show(mContext, "Length should be 40 characters", false);
            }
        } else {
            ToastGenerator.show(mContext, "Please enter your custom chore", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constants.addAnalytics(this, getString(R.string.screen_name_add_custom_chore_view));
    }
}
