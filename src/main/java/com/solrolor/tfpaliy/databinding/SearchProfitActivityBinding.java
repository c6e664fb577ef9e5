/*
 * Holds fixed references to four views of one screen: an app bar, a toolbar, a content frame and a
 * search view. Each reference is set once by the constructor and never changes.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of layout/search_profit_activity.
 */
public abstract class SearchProfitActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so callers cast it before using any widget-specific method.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final Toolbar toolbar;

  public SearchProfitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, View searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }
}
