/*
 * Abstract binding with no fields of its own; everything comes from ViewDataBinding.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/voucher_fragment.
 */
public abstract class VoucherFragmentBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root view and local field count unchanged to ViewDataBinding.
   */
  public VoucherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
