/*
 * Declares four view fields for layout/auth_activity: an ImageView and three TextViews. A subclass
 * supplies them at construction.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/auth_activity.
 */
public abstract class AuthActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView firstTextView;

  /**
   * The views must be passed in the subclass's slot order: ImageView first, then the three
   * TextViews. Each is kept in a final field.
   */
  public AuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView4,
      TextView secondTextView,
      TextView firstTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView4 = textView4;
    this.secondTextView = secondTextView;
    this.firstTextView = firstTextView;
  }
}
