/*
 * Typed handle for the item_search_tip layout with one bindable SearchTip; a subclass implements
 * setSearchTip to store it in mSearchTip and schedule the views to refresh.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.data.entry.SearchTip;

/**
 * Views of layout/item_search_tip, and its variable "searchTip".
 */
public abstract class ItemSearchTipBinding extends ViewDataBinding {
  @Bindable
  protected SearchTip mSearchTip;

  public ItemSearchTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchTip(@Nullable SearchTip searchTip);
}
