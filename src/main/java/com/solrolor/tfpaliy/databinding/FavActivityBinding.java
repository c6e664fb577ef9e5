/*
 * Holds the single RecyclerView of the fav_activity layout as a final field, which a subclass
 * constructor fills once the base binding is set up.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/fav_activity.
 */
public abstract class FavActivityBinding extends ViewDataBinding {
  /**
   * Never reassigned after construction; the subclass passes in the view mapped at array index 1.
   */
  @NonNull
  public final RecyclerView myLikesRv;

  public FavActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myLikesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myLikesRv = myLikesRv;
  }
}
