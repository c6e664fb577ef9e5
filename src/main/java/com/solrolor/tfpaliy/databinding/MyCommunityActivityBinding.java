/*
 * Typed handle for the my_community_activity layout exposing 13 views as fields. These are an icon
 * ImageView, the nickTv, idTv and watchTv TextViews, and three LinearLayouts (collects, watches,
 * fans) alongside favNumTv, watchNumTv and fanNumTv. The rest are likesNumTv, postsNumTv and the
 * RecyclerView myPostsRv. No variables are declared, so callers fill the views directly.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/my_community_activity.
 */
public abstract class MyCommunityActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView watchTv;

  @NonNull
  public final LinearLayout collects;

  @NonNull
  public final TextView favNumTv;

  @NonNull
  public final LinearLayout watches;

  @NonNull
  public final TextView watchNumTv;

  @NonNull
  public final LinearLayout fans;

  @NonNull
  public final TextView fanNumTv;

  @NonNull
  public final TextView likesNumTv;

  @NonNull
  public final TextView postsNumTv;

  @NonNull
  public final RecyclerView myPostsRv;

  /**
   * Parameter order follows field order, so the caller must pass views in that order; same-typed
   * neighbours such as nickTv and idTv would be swapped without any error if mixed up.
   */
  public MyCommunityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv,
      TextView nickTv,
      TextView idTv,
      TextView watchTv,
      LinearLayout collects,
      TextView favNumTv,
      LinearLayout watches,
      TextView watchNumTv,
      LinearLayout fans,
      TextView fanNumTv,
      TextView likesNumTv,
      TextView postsNumTv,
      RecyclerView myPostsRv) {
    // Forwards the local field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.nickTv = nickTv;
    this.idTv = idTv;
    this.watchTv = watchTv;
    this.collects = collects;
    this.favNumTv = favNumTv;
    this.watches = watches;
    this.watchNumTv = watchNumTv;
    this.fans = fans;
    this.fanNumTv = fanNumTv;
    this.likesNumTv = likesNumTv;
    this.postsNumTv = postsNumTv;
    this.myPostsRv = myPostsRv;
  }
}
