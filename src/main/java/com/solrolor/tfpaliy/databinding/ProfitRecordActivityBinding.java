/*
 * Exposes two TextViews, a TabLayout and a ViewPager from layout/profit_record_activity to
 * activity code. A subclass resolves them and passes them in declaration order to the constructor,
 * which stores each one after setting up the base with the root and the local field count.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/profit_record_activity.
 */
public abstract class ProfitRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView totalB;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager gpVp;

  /**
   * The subclass supplies mapped slots 1 to 4 in exactly this parameter order.
   */
  public ProfitRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTotal,
      TextView totalB,
      TabLayout tabLayout,
      ViewPager gpVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotal = tvTotal;
    this.totalB = totalB;
    this.tabLayout = tabLayout;
    this.gpVp = gpVp;
  }
}
