/*
 * Holds the one id'd view of layout/about_us_activity, the WebView agrWeb, which the
 * implementation passes to the constructor. The layout declares no variables, so the class has no
 * variable setters.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/about_us_activity.
 */
public abstract class AboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView agrWeb;

  public AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView agrWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agrWeb = agrWeb;
  }
}
