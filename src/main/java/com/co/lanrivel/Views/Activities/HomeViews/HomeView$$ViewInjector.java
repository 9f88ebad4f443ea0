/*
 * Binds the seven view fields of a HomeView to the views with matching ids in a source, and clears
 * them again. inject finds each view with findRequiredView, passing a field description that
 * labels the failure when the id is absent, then castView converts it to the field's declared
 * type. reset sets the same fields back to null so the target no longer holds those views.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.co.lanrivel.R;

public class HomeView$$ViewInjector<T extends com.co.lanrivel.Views.Activities.HomeViews.HomeView>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each step pairs one id with one field, and the string only names that field in the
        // failure message.
        view = finder.findRequiredView(source, R.id.containerView, "field 'containerView'");
        target.containerView = finder.castView(view, R.id.containerView, "field 'containerView'");
        view = finder.findRequiredView(source, R.id.txtHeading, "field 'txtHeading'");
        target.txtHeading = finder.castView(view, R.id.txtHeading, "field 'txtHeading'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.imgMenu, "field 'imgMenu'");
        target.imgMenu = finder.castView(view, R.id.imgMenu, "field 'imgMenu'");
        view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
        target.btnAdd = finder.castView(view, R.id.btnAdd, "field 'btnAdd'");
        // The id here is btnReset while the field is btnSpinnerReset, matching the @InjectView on
        // that field in HomeView.
        view = finder.findRequiredView(source, R.id.btnReset, "field 'btnSpinnerReset'");
        target.btnSpinnerReset = finder.castView(view, R.id.btnReset, "field 'btnSpinnerReset'");
        view = finder.findRequiredView(source, R.id.btnResultReset, "field 'btnResultReset'");
        target.btnResultReset = finder.castView(view, R.id.btnResultReset, "field 'btnResultReset'");
    }

    @Override
    public void reset(T target) {
        target.containerView = null;
        target.txtHeading = null;
        target.drawerLayout = null;
        target.imgMenu = null;
        target.btnAdd = null;
        target.btnSpinnerReset = null;
        target.btnResultReset = null;
    }
}
