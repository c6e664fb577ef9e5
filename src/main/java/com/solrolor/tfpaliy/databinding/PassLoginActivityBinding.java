/*
 * Holds the views of the password login screen for activity code: two ClearEditText inputs, an
 * EditText, and four TextViews. A subclass resolves each view and passes them to the constructor
 * in declaration order. The constructor stores each one as a final field after giving the root and
 * the local field count to ViewDataBinding.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.ClearEditText;

/**
 * Views of layout/pass_login_activity.
 */
public abstract class PassLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText phoneCet;

  @NonNull
  public final ClearEditText codeCet;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Arguments are stored in the order given, so the subclass must pass its slots matching these
   * positions.
   */
  public PassLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText phoneCet,
      ClearEditText codeCet,
      EditText etPhone,
      TextView loginTv,
      TextView tvLogin,
      TextView tvForgot,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCet = phoneCet;
    this.codeCet = codeCet;
    this.etPhone = etPhone;
    this.loginTv = loginTv;
    this.tvLogin = tvLogin;
    this.tvForgot = tvForgot;
    this.tvAgreement = tvAgreement;
  }
}
