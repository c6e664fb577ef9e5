/*
 * Holds six final view references for a layout, assigned once by the subclass constructor. It
 * declares no bindable variables.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapUp0ActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView snapUpRv;

  /**
   * The subclass passes one slot for both itemList and snapUpRv, so those two fields refer to the
   * same RecyclerView, and changing one's adapter or layout manager changes the other's.
   */
  public SnapUp0ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView headerText, RecyclerView itemList, LinearLayout bottomBar,
      Toolbar toolbar, RecyclerView snapUpRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.headerText = headerText;
    this.itemList = itemList;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.snapUpRv = snapUpRv;
  }
}
