/*
 * Declares eight view fields for layout/ali_pay_activity: five ClearEditText inputs and three
 * TextViews, each filled once by a subclass constructor.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.ClearEditText;

/**
 * Views of layout/ali_pay_activity.
 */
public abstract class AliPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText nameCet;

  @NonNull
  public final ClearEditText alipayIdCet;

  @NonNull
  public final ClearEditText wechatIdCet;

  @NonNull
  public final ClearEditText phoneCet;

  @NonNull
  public final ClearEditText codeCet;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView nowBindTv;

  @NonNull
  public final TextView secondTextView;

  /**
   * Arguments must come in the subclass's slot order. The first five are ClearEditText and the
   * last three are TextView. Each is stored unchanged in its final field.
   */
  public AliPayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText nameCet,
      ClearEditText alipayIdCet,
      ClearEditText wechatIdCet,
      ClearEditText phoneCet,
      ClearEditText codeCet,
      TextView firstTextView,
      TextView nowBindTv,
      TextView secondTextView) {
    // The parent receives the binding component, the root and the count of observed local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameCet = nameCet;
    this.alipayIdCet = alipayIdCet;
    this.wechatIdCet = wechatIdCet;
    this.phoneCet = phoneCet;
    this.codeCet = codeCet;
    this.firstTextView = firstTextView;
    this.nowBindTv = nowBindTv;
    this.secondTextView = secondTextView;
  }
}
