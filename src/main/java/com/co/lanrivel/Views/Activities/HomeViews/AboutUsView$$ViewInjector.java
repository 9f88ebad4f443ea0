/*
 * Copies three views, rootLayout, txtTitle and imgBack, from a layout into an AboutUsView's fields
 * and can clear them again. inject looks each id up as a required view, so a missing id fails with
 * the quoted field name, and then casts the view to the field's declared type.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.co.lanrivel.R;

public class AboutUsView$$ViewInjector<T extends AboutUsView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
        view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack'");
        target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'");
    }

    /**
     * After reset the activity holds no references to these views, and any later use of the three
     * fields would see null.
     */
    @Override
    public void reset(T target) {
        target.rootLayout = null;
        target.txtTitle = null;
        target.imgBack = null;
    }
}
