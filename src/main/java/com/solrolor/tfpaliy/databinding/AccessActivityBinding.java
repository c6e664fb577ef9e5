/*
 * Exposes the id'd views of layout/access_activity: a title TextView, the phone and code
 * ClearEditTexts, the EditText editText1 and four more TextViews. AccessActivityBindingImpl
 * supplies each view through the constructor. The fields are final, so a binding keeps the same
 * view objects for its whole life.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.ClearEditText;

/**
 * Views of layout/access_activity.
 */
public abstract class AccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessTitleTv;

  @NonNull
  public final ClearEditText phoneCet;

  @NonNull
  public final ClearEditText codeCet;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView passwordLoginTv;

  @NonNull
  public final TextView textView7;

  /**
   * The parameters match the Impl's casts one for one, so reordering either side would hand views
   * to the wrong fields or fail a cast.
   */
  public AccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessTitleTv,
      ClearEditText phoneCet,
      ClearEditText codeCet,
      TextView textView5,
      EditText editText1,
      TextView actionTv,
      TextView passwordLoginTv,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessTitleTv = accessTitleTv;
    this.phoneCet = phoneCet;
    this.codeCet = codeCet;
    this.textView5 = textView5;
    this.editText1 = editText1;
    this.actionTv = actionTv;
    this.passwordLoginTv = passwordLoginTv;
    this.textView7 = textView7;
  }
}
