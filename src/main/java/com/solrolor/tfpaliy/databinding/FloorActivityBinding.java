/*
 * Exposes the one RecyclerView of the floor_activity layout as a final field, which a subclass
 * constructor fills right after the base ViewDataBinding setup.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/floor_activity.
 */
public abstract class FloorActivityBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and never reassigned.
   */
  @NonNull
  public final RecyclerView niceProductForFloorRv;

  public FloorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView niceProductForFloorRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.niceProductForFloorRv = niceProductForFloorRv;
  }
}
