/*
 * Holds nineteen views of host_profit_activity as final fields. These are three overall figures
 * (earnings, balance, pending), matching triples with the gift, pdd and jd prefixes, four
 * TextViews named as buttons, a plain View named line and two LinearLayouts. All are assigned once
 * in the constructor and never changed, and the class sets no text or listeners itself.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/host_profit_activity.
 */
public abstract class HostProfitActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView earnings;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView pending;

  /**
   * Typed as a plain View, so any widget placed under this id satisfies the cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout relativeLayout5;

  @NonNull
  public final TextView giftEarnings;

  @NonNull
  public final TextView giftBalance;

  @NonNull
  public final TextView giftPending;

  @NonNull
  public final LinearLayout linearLayoutGf;

  /**
   * The pdd and jd triples follow the same earnings, balance, pending order as the gift triple.
   */
  @NonNull
  public final TextView pddEarnings;

  @NonNull
  public final TextView pddBalance;

  @NonNull
  public final TextView pddPending;

  @NonNull
  public final TextView jdEarnings;

  @NonNull
  public final TextView jdBalance;

  @NonNull
  public final TextView jdPending;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final TextView rankButton;

  @NonNull
  public final TextView listButton;

  /**
   * The 19 view parameters are positional and must stay in the same order as the casts of slots 1
   * to 19 in the subclass.
   */
  public HostProfitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView earnings,
      TextView balance,
      TextView pending,
      View line,
      LinearLayout relativeLayout5,
      TextView giftEarnings,
      TextView giftBalance,
      TextView giftPending,
      LinearLayout linearLayoutGf,
      TextView pddEarnings,
      TextView pddBalance,
      TextView pddPending,
      TextView jdEarnings,
      TextView jdBalance,
      TextView jdPending,
      TextView openButton,
      TextView infoButton,
      TextView rankButton,
      TextView listButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnings = earnings;
    this.balance = balance;
    this.pending = pending;
    this.line = line;
    this.relativeLayout5 = relativeLayout5;
    this.giftEarnings = giftEarnings;
    this.giftBalance = giftBalance;
    this.giftPending = giftPending;
    this.linearLayoutGf = linearLayoutGf;
    this.pddEarnings = pddEarnings;
    this.pddBalance = pddBalance;
    this.pddPending = pddPending;
    this.jdEarnings = jdEarnings;
    this.jdBalance = jdBalance;
    this.jdPending = jdPending;
    this.openButton = openButton;
    this.infoButton = infoButton;
    this.rankButton = rankButton;
    this.listButton = listButton;
  }
}
