/*
 * Exposes the single DropDownMenu of this screen to activity code. A subclass finds the view and
 * hands it to the constructor, which stores it along with the local field count the base class
 * needs.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.widget.view.DropDownMenu;

/**
 * Views of layout/my_orders_activity.
 */
public abstract class MyOrdersActivityBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  public MyOrdersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
  }
}
