/*
 * Typed handle for the mob_access_activity layout exposing two TextViews, oneKey and useOther, as
 * fields; no variables are declared, and the constructor just stores the two views the subclass
 * supplies.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/mob_access_activity.
 */
public abstract class MobAccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView oneKey;

  @NonNull
  public final TextView useOther;

  public MobAccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView oneKey,
      TextView useOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneKey = oneKey;
    this.useOther = useOther;
  }
}
