/*
 * Exposes the views of the fan search screen to activity code: a search icon and input, a cancel
 * TextView, a result RecyclerView and an empty-state TextView. A subclass resolves each view and
 * passes them in declaration order. The constructor stores them after handing the root and the
 * local field count to ViewDataBinding.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/search_fans_activity.
 */
public abstract class SearchFansActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass supplies mapped slots 1 to 5 in exactly this order, so reordering the parameters
   * would need matching changes there.
   */
  public SearchFansActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch,
      EditText etSearch,
      TextView tvCancel,
      RecyclerView recyclerView,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.etSearch = etSearch;
    this.tvCancel = tvCancel;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
