/*
 * Typed handle for the item_history_head layout; it exposes no views as fields and declares no
 * variables.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_history_head.
 */
public abstract class ItemHistoryHeadBinding extends ViewDataBinding {
  public ItemHistoryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
