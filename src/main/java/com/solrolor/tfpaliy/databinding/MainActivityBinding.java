/*
 * Typed handle for the main_activity layout exposing the BottomNavigationBar as a field; the
 * subclass passes that view in from its mapped bindings, and no variables are declared.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.BottomNavigationBar;

/**
 * Views of layout/main_activity.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar navigationBar;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
  }
}
