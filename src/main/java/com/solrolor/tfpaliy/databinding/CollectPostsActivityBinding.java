/*
 * Declares one RecyclerView field for layout/collect_posts_activity, supplied by a subclass.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/collect_posts_activity.
 */
public abstract class CollectPostsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  /**
   * Stores the RecyclerView the subclass found in slot 1.
   */
  public CollectPostsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
  }
}
