/*
 * Declares a ClearEditText field and a TextView field for layout/bind_wx_activity, supplied by a
 * subclass.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.ClearEditText;

/**
 * Views of layout/bind_wx_activity.
 */
public abstract class BindWxActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText inputWxCet;

  @NonNull
  public final TextView submit;

  /**
   * The input field comes first and the TextView second, matching the subclass's slots 1 and 2.
   */
  public BindWxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText inputWxCet,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputWxCet = inputWxCet;
    this.submit = submit;
  }
}
