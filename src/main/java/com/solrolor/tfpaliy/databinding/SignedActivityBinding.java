/*
 * Holds final references to thirteen views of a layout, assigned once by the subclass constructor
 * and never reassigned. It declares no variables or setters, so it serves only as a view holder on
 * top of ViewDataBinding.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SignedActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Built from the same slot as titleText, so both fields refer to one TextView.
   */
  @NonNull
  public final TextView countDaysTv;

  /**
   * Built from the same slot as recyclerList. Setting an adapter through either field affects the
   * other.
   */
  @NonNull
  public final RecyclerView dateRv;

  @NonNull
  public final TextView goalsMount;

  @NonNull
  public final TextView signTv;

  /**
   * Each argument is stored in the field of the same name. Because the subclass passes some slots
   * twice, several field pairs point at one view.
   */
  public SignedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerList, RelativeLayout container,
      TextView subtitleText, ImageView iconImage, TextView hintText, TextView valueText,
      Toolbar toolbar, ImageView arrowImage, TextView countDaysTv, RecyclerView dateRv,
      TextView goalsMount, TextView signTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerList = recyclerList;
    this.container = container;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.valueText = valueText;
    this.toolbar = toolbar;
    this.arrowImage = arrowImage;
    this.countDaysTv = countDaysTv;
    this.dateRv = dateRv;
    this.goalsMount = goalsMount;
    this.signTv = signTv;
  }
}
