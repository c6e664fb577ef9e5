/*
 * Declares four TextView fields for layout/cash_out_activity. A subclass supplies them in a fixed
 * order.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/cash_out_activity.
 */
public abstract class CashOutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalB;

  @NonNull
  public final TextView bankId;

  @NonNull
  public final TextView usrName;

  @NonNull
  public final TextView nowCoTv;

  /**
   * The four TextViews must arrive as totalB, bankId, usrName, nowCoTv, which are slots 1 to 4 in
   * the subclass. Each is stored unchanged.
   */
  public CashOutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalB,
      TextView bankId,
      TextView usrName,
      TextView nowCoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalB = totalB;
    this.bankId = bankId;
    this.usrName = usrName;
    this.nowCoTv = nowCoTv;
  }
}
