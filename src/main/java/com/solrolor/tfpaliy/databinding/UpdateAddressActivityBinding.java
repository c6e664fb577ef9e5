/*
 * Holds final references to twenty-one views of one layout: six ClearEditText inputs, nine
 * TextViews, five plain Views and a Toolbar, all set once by a subclass constructor. It declares
 * no bindable variable or setter, so any reading of input or writing of text happens in code that
 * uses these fields.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.ClearEditText;

public abstract class UpdateAddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText nameInput;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ClearEditText addressInput;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only base View methods apply without a cast. The same holds for
   * view2 to view5.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final ClearEditText nameCet;

  @NonNull
  public final ClearEditText phoneCet;

  @NonNull
  public final TextView zoneTv;

  @NonNull
  public final ClearEditText detailCet;

  @NonNull
  public final TextView setDef;

  /**
   * Arguments are stored by position into the field with the same parameter name. Swapping two
   * arguments of equal type still compiles but puts views in the wrong fields.
   */
  public UpdateAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText nameInput, ClearEditText phoneInput, ClearEditText addressInput,
      TextView labelName, TextView labelPhone, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, Toolbar toolbar, View view, View view2, View view3,
      View view4, View view5, TextView labelAddress, ClearEditText nameCet, ClearEditText phoneCet,
      TextView zoneTv, ClearEditText detailCet, TextView setDef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.labelAddress = labelAddress;
    this.nameCet = nameCet;
    this.phoneCet = phoneCet;
    this.zoneTv = zoneTv;
    this.detailCet = detailCet;
    this.setDef = setDef;
  }
}
