/*
 * Declares the three included tip-item bindings and the tips list that feeds them. The subclass
 * decides how the list is split among the items.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.data.entry.SearchTip;

import java.util.List;

public abstract class SearchTipBinding extends ViewDataBinding {
  @NonNull
  public final ItemSearchTipBinding firstTipItem;

  @NonNull
  public final ItemSearchTipBinding secondTipItem;

  @NonNull
  public final ItemSearchTipBinding thirdTipItem;

  /**
   * Written by the subclass's setTips and read back at the start of its executeBindings.
   */
  @Bindable
  public List<SearchTip> mTips;

  public SearchTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSearchTipBinding firstTipItem, ItemSearchTipBinding secondTipItem,
      ItemSearchTipBinding thirdTipItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTipItem = firstTipItem;
    // Registering each item as a contained binding lets this binding drive the item's rebinds,
    // which the subclass's executeBindings relies on for all three.
    setContainedBinding(this.firstTipItem);
    this.secondTipItem = secondTipItem;
    setContainedBinding(this.secondTipItem);
    this.thirdTipItem = thirdTipItem;
    setContainedBinding(this.thirdTipItem);
  }

  public abstract void setTips(@Nullable List<SearchTip> tips);
}
