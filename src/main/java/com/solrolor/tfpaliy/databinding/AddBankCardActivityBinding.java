/*
 * Exposes the id'd views of layout/add_bank_card_activity: the ClearEditTexts bcNameCet, bcIdCet
 * and bcClientCet, the EditText editText3, and the TextViews nowAddTv and textView. The fields are
 * final and set only by the constructor, so a binding keeps the same views for its whole life.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.ClearEditText;

/**
 * Views of layout/add_bank_card_activity.
 */
public abstract class AddBankCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText bcNameCet;

  @NonNull
  public final ClearEditText bcIdCet;

  @NonNull
  public final ClearEditText bcClientCet;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView nowAddTv;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for the subclass,
   * and the views follow it in field order.
   */
  public AddBankCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText bcNameCet,
      ClearEditText bcIdCet,
      ClearEditText bcClientCet,
      EditText editText3,
      TextView nowAddTv,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcNameCet = bcNameCet;
    this.bcIdCet = bcIdCet;
    this.bcClientCet = bcClientCet;
    this.editText3 = editText3;
    this.nowAddTv = nowAddTv;
    this.textView = textView;
  }
}
