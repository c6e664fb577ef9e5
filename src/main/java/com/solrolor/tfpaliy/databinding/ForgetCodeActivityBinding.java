/*
 * Keeps references to the input fields and labels of the forget_code_activity layout as final
 * fields, all assigned in one constructor after the base binding is initialised. No variables or
 * observers are declared here.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.ClearEditText;

/**
 * Views of layout/forget_code_activity.
 */
public abstract class ForgetCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText phoneCet;

  @NonNull
  public final ClearEditText codeCet;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ClearEditText passCodeCet;

  @NonNull
  public final EditText fourthInput;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView secondLabel;

  /**
   * Fields are assigned positionally, so the parameter order must match the order of the casts in
   * the subclass's super call.
   */
  public ForgetCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText phoneCet,
      ClearEditText codeCet,
      TextView fourthLabel,
      ClearEditText passCodeCet,
      EditText fourthInput,
      TextView actionTv,
      TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCet = phoneCet;
    this.codeCet = codeCet;
    this.fourthLabel = fourthLabel;
    this.passCodeCet = passCodeCet;
    this.fourthInput = fourthInput;
    this.actionTv = actionTv;
    this.secondLabel = secondLabel;
  }
}
