/*
 * Typed handle for the item_history layout bound to one string: mContent holds the value, and
 * setContent, implemented by a subclass, stores it and schedules the text update.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_history, and its variable "content".
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);
}
