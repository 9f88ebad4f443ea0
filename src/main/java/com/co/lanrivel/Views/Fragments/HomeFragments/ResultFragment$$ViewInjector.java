/*
 * Binds the nine views of a ResultFragment layout to that fragment's fields by resource id, and
 * clears them again. inject looks up each id under source through the finder, casts the view to
 * the field's declared type and stores it on target. reset sets every one of those fields back to
 * null, so the fragment no longer holds views. ResultFragment reaches inject by calling
 * ButterKnife.inject with its inflated root view.
 */
package com.co.lanrivel.Views.Fragments.HomeFragments;

import android.view.View;

import butterknife.ButterKnife;

import com.co.lanrivel.R;

public class ResultFragment$$ViewInjector<T extends com.co.lanrivel.Views.Fragments.HomeFragments.ResultFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the layout, and
   * the quoted string names the field in that error. castView reports the same field if the view's
   * type does not match.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup, since each view is needed only until it is stored on
    // target.
    View view;
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.txtHeading, "field 'txtHeading'");
    target.txtHeading = finder.castView(view, R.id.txtHeading, "field 'txtHeading'");
    view = finder.findRequiredView(source, R.id.txtCompleted, "field 'txtCompleted'");
    target.txtCompleted = finder.castView(view, R.id.txtCompleted, "field 'txtCompleted'");
    view = finder.findRequiredView(source, R.id.txtResultCompleted, "field 'txtResultCompleted'");
    target.txtResultCompleted = finder.castView(view, R.id.txtResultCompleted, "field 'txtResultCompleted'");
    view = finder.findRequiredView(source, R.id.txtTotalFrequence, "field 'txtTotalFrequence'");
    target.txtTotalFrequence = finder.castView(view, R.id.txtTotalFrequence, "field 'txtTotalFrequence'");
    view = finder.findRequiredView(source, R.id.txtPlayerLevel, "field 'txtPlayerLevel'");
    target.txtPlayerLevel = finder.castView(view, R.id.txtPlayerLevel, "field 'txtPlayerLevel'");
    view = finder.findRequiredView(source, R.id.txtResultPlayerLevel, "field 'txtResultPlayerLevel'");
    target.txtResultPlayerLevel = finder.castView(view, R.id.txtResultPlayerLevel, "field 'txtResultPlayerLevel'");
    view = finder.findRequiredView(source, R.id.txtChore, "field 'txtChore'");
    target.txtChore = finder.castView(view, R.id.txtChore, "field 'txtChore'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  /**
   * Clears the same nine fields that inject sets, so a field added to inject needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.rootLayout = null;
    target.txtHeading = null;
    target.txtCompleted = null;
    target.txtResultCompleted = null;
    target.txtTotalFrequence = null;
    target.txtPlayerLevel = null;
    target.txtResultPlayerLevel = null;
    target.txtChore = null;
    target.list = null;
  }
}
