/*
 * Keeps the gift_profit_activity views (two text labels, a TabLayout and a ViewPager) as final
 * fields assigned once in the constructor. Nothing here connects the tabs to the pager or sets any
 * text.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/gift_profit_activity.
 */
public abstract class GiftProfitActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalB;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager gpVp;

  /**
   * Arguments are assigned positionally, so their order must match the subclass's super call.
   */
  public GiftProfitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView totalB,
      TabLayout tabLayout,
      ViewPager gpVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.totalB = totalB;
    this.tabLayout = tabLayout;
    this.gpVp = gpVp;
  }
}
