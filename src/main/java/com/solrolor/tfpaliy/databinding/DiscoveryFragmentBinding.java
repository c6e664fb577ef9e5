/*
 * Declares a binding for layout/discovery_fragment with no view fields.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/discovery_fragment.
 */
public abstract class DiscoveryFragmentBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments to the parent.
   */
  public DiscoveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
