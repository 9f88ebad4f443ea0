/*
 * Binds HomeFragment's eight view fields for ButterKnife. inject looks up each id in the inflated
 * source and casts it to the field's type, and reset clears all eight again. findRequiredView
 * fails when an id is missing and names the field in its message, so the layout must contain every
 * id used here.
 */
package com.co.lanrivel.Views.Fragments.HomeFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.co.lanrivel.R;

public class HomeFragment$$ViewInjector<T extends HomeFragment>
    implements ButterKnife.Injector<T> {
  /**
   * source is the root view passed to ButterKnife.inject. Each pair of lines is one required
   * lookup and one typed cast, so a new bound field needs its own pair here and its id in the
   * layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.layoutButton, "field 'layoutButton'");
    target.layoutButton = finder.castView(view, R.id.layoutButton, "field 'layoutButton'");
    view = finder.findRequiredView(source, R.id.btnFooter, "field 'btnFooter'");
    target.btnFooter = finder.castView(view, R.id.btnFooter, "field 'btnFooter'");
    view = finder.findRequiredView(source, R.id.btnDone, "field 'btnDone'");
    target.btnDone = finder.castView(view, R.id.btnDone, "field 'btnDone'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.txtSubHeading, "field 'txtSubHeading'");
    target.txtSubHeading = finder.castView(view, R.id.txtSubHeading, "field 'txtSubHeading'");
    view = finder.findRequiredView(source, R.id.txtSelectAll, "field 'txtSelectAll'");
    target.txtSelectAll = finder.castView(view, R.id.txtSelectAll, "field 'txtSelectAll'");
    view = finder.findRequiredView(source, R.id.txtAdd, "field 'txtAdd'");
    target.txtAdd = finder.castView(view, R.id.txtAdd, "field 'txtAdd'");
  }

  /**
   * Nulls every bound field so the fragment stops holding the views once reset is called.
   */
  @Override public void reset(T target) {
    target.rootLayout = null;
    target.layoutButton = null;
    target.btnFooter = null;
    target.btnDone = null;
    target.list = null;
    target.txtSubHeading = null;
    target.txtSelectAll = null;
    target.txtAdd = null;
  }
}
