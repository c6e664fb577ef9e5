/*
 * Adds no view fields for home_cats_activity; the constructor only forwards the component, root
 * and local field count to ViewDataBinding.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/home_cats_activity.
 */
public abstract class HomeCatsActivityBinding extends ViewDataBinding {
  public HomeCatsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
