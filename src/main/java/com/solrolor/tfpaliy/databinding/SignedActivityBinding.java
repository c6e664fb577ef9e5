package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the signed layout. Each field is set once and typed to match the view in the
 * slot the subclass passes.
 */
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

  /**
   * Parameter order is the contract with the subclass. Swapping two TextView arguments still
   * compiles but binds the wrong views.
   */
  public SignedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerList, RelativeLayout container,
      TextView subtitleText, ImageView iconImage, TextView hintText, TextView valueText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerList = recyclerList;
    this.container = container;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.valueText = valueText;
    this.toolbar = toolbar;
  }
}
