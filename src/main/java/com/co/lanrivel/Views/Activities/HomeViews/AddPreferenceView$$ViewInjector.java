/*
 * Copies rootLayout, btnAdd, txtTitle and etChore from a layout into an AddPreferenceView's
 * fields. inject fetches each one as a required view and casts it to the field's declared type,
 * and reset nulls the same four fields.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.co.lanrivel.R;

public class AddPreferenceView$$ViewInjector<T extends AddPreferenceView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
        // The btnAdd field is bound to the btnDone id, and the quoted text is the error message if
        // that id is absent, so the message names the field, not the id.
        view = finder.findRequiredView(source, R.id.btnDone, "field 'btnAdd'");
        target.btnAdd = finder.castView(view, R.id.btnDone, "field 'btnAdd'");
        view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.etChore, "field 'etChore'");
        target.etChore = finder.castView(view, R.id.etChore, "field 'etChore'");
    }

    /**
     * Once this runs, the four view fields are null and must not be used.
     */
    @Override
    public void reset(T target) {
        target.rootLayout = null;
        target.btnAdd = null;
        target.txtTitle = null;
        target.etChore = null;
    }
}
