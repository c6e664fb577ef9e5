/*
 * Declares one RecyclerView field for layout/address_activity, supplied by a subclass.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/address_activity.
 */
public abstract class AddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressMgrRv;

  /**
   * The subclass passes in the RecyclerView it found, and this constructor only stores it.
   */
  public AddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressMgrRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressMgrRv = addressMgrRv;
  }
}
