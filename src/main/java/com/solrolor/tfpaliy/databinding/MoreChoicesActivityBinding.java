/*
 * Typed handle for the more_choices_activity layout exposing its RecyclerView as ncRv; no
 * variables are declared, and the constructor only stores the view it is given.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/more_choices_activity.
 */
public abstract class MoreChoicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ncRv;

  public MoreChoicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ncRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ncRv = ncRv;
  }
}
