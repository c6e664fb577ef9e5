/*
 * Adds no view fields to ViewDataBinding; the constructor only forwards its three arguments to the
 * parent.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/video_activity.
 */
public abstract class VideoActivityBinding extends ViewDataBinding {
  public VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
