/*
 * Exposes the id'd views of layout/activity_search: the LinearLayout searchView, three more
 * LinearLayouts, three tab TextViews (tab1Text to tab3Text) and three plain View lines (vLine1 to
 * vLine3). ActivitySearchBindingImpl passes them to the constructor. The fields are final and set
 * once, so they keep the same views for the binding's life.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout relativeLayout3;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final View vLine1;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final View vLine2;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final View vLine3;

  /**
   * The argument order is the Impl's bindings order, indices 1 to 10, so inserting a view shifts
   * every later argument.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchView,
      LinearLayout relativeLayout3,
      TextView tab1Text,
      View vLine1,
      LinearLayout relativeLayout1,
      TextView tab2Text,
      View vLine2,
      LinearLayout relativeLayout2,
      TextView tab3Text,
      View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.relativeLayout3 = relativeLayout3;
    this.tab1Text = tab1Text;
    this.vLine1 = vLine1;
    this.relativeLayout1 = relativeLayout1;
    this.tab2Text = tab2Text;
    this.vLine2 = vLine2;
    this.relativeLayout2 = relativeLayout2;
    this.tab3Text = tab3Text;
    this.vLine3 = vLine3;
  }
}
