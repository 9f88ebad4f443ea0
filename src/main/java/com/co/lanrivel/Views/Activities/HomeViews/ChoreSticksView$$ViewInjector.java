/*
 * Copies nine views of the chore list layout into a ChoreSticksView's fields: rootLayout,
 * layoutButton, btnNext, btnAdd, list, txtSelectAll, txtAdd, txtSubHeading and scrollMain. inject
 * fetches each as a required view, so a missing id fails with the quoted field name, then casts it
 * to the field's declared type, one of RelativeLayout, LinearLayout, Button, RecyclerView,
 * TextView or NestedScrollView. reset nulls the same nine fields.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.co.lanrivel.R;

public class ChoreSticksView$$ViewInjector<T extends ChoreSticksView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
        view = finder.findRequiredView(source, R.id.layoutButton, "field 'layoutButton'");
        target.layoutButton = finder.castView(view, R.id.layoutButton, "field 'layoutButton'");
        // The btnNext field is bound to the btnDone id, while btnAdd below uses its own btnAdd id;
        // the quoted text names the field in the error message.
        view = finder.findRequiredView(source, R.id.btnDone, "field 'btnNext'");
        target.btnNext = finder.castView(view, R.id.btnDone, "field 'btnNext'");
        view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
        target.btnAdd = finder.castView(view, R.id.btnAdd, "field 'btnAdd'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.txtSelectAll, "field 'txtSelectAll'");
        target.txtSelectAll = finder.castView(view, R.id.txtSelectAll, "field 'txtSelectAll'");
        view = finder.findRequiredView(source, R.id.txtAdd, "field 'txtAdd'");
        target.txtAdd = finder.castView(view, R.id.txtAdd, "field 'txtAdd'");
        view = finder.findRequiredView(source, R.id.txtSubHeading, "field 'txtSubHeading'");
        target.txtSubHeading = finder.castView(view, R.id.txtSubHeading, "field 'txtSubHeading'");
        view = finder.findRequiredView(source, R.id.scrollMain, "field 'scrollMain'");
        target.scrollMain = finder.castView(view, R.id.scrollMain, "field 'scrollMain'");
    }

    @Override
    public void reset(T target) {
        // Once reset runs, click handling or list redraws that touch these fields would meet null.
        target.rootLayout = null;
        target.layoutButton = null;
        target.btnNext = null;
        target.btnAdd = null;
        target.list = null;
        target.txtSelectAll = null;
        target.txtAdd = null;
        target.txtSubHeading = null;
        target.scrollMain = null;
    }
}
