/*
 * Keeps the invite_activity views (a ClearEditText for input, two TextViews and an ImageView) as
 * final fields set once by the constructor. The class itself reads or writes nothing on them.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.ClearEditText;

/**
 * Views of layout/invite_activity.
 */
public abstract class InviteActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText inputCodeCet;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  /**
   * Parameter order is positional and must match the casts in the subclass's super call.
   */
  public InviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText inputCodeCet,
      TextView confirmTv,
      TextView textView,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCodeCet = inputCodeCet;
    this.confirmTv = confirmTv;
    this.textView = textView;
    this.imageView = imageView;
  }
}
