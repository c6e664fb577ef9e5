/*
 * Declares a RecyclerView field and a ViewPager field for layout/count_down_activity. A subclass
 * supplies both.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of layout/count_down_activity.
 */
public abstract class CountDownActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cdBuyTimeRv;

  @NonNull
  public final ViewPager cdbVp;

  /**
   * The RecyclerView comes first and the ViewPager second, matching the subclass's slots 1 and 2.
   */
  public CountDownActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cdBuyTimeRv,
      ViewPager cdbVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdBuyTimeRv = cdBuyTimeRv;
    this.cdbVp = cdbVp;
  }
}
