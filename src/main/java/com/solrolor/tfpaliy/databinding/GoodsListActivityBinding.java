/*
 * Exposes the RecyclerView of the goods_list_activity layout as its only view field, set by the
 * subclass constructor after ViewDataBinding's own setup.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/goods_list_activity.
 */
public abstract class GoodsListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0.
   */
  public GoodsListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
  }
}
