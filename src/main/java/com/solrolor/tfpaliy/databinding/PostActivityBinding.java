/*
 * Base binding for layout/post_activity that exposes no views: only the root and the local field
 * count reach ViewDataBinding.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/post_activity.
 */
public abstract class PostActivityBinding extends ViewDataBinding {
  public PostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
