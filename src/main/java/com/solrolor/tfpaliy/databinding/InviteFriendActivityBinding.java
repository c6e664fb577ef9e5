/*
 * Exposes the invite_friend_activity views (an XBanner and two TextViews) as final fields set once
 * by the constructor after ViewDataBinding's setup.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;

/**
 * Views of layout/invite_friend_activity.
 */
public abstract class InviteFriendActivityBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView layout;

  @NonNull
  public final TextView layoutSecond;

  /**
   * The three view arguments are positional and follow slots 1 to 3 of the subclass's mapped
   * array.
   */
  public InviteFriendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner,
      TextView layout,
      TextView layoutSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layout = layout;
    this.layoutSecond = layoutSecond;
  }
}
