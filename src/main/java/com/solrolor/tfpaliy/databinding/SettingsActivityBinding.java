/*
 * Holds one final reference per view of the settings screen, so code reaches each view by field
 * rather than by an id lookup. A subclass passes in views it has already inflated, and the
 * constructor stores them unchanged; the fields never change afterwards. The screen mixes
 * RelativeLayout rows, TextViews, one ImageView and a toolbar.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/settings_activity.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final TextView alipaySetTv;

  /**
   * bindPhoneRl and bindPhoneTv are separate views; text can only be set through the TextView, not
   * through the RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bindPhoneRl;

  @NonNull
  public final TextView bindPhoneTv;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final TextView myIvtPerTv;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final ImageView pushToggleIv;

  @NonNull
  public final RelativeLayout pushToggleRl;

  @NonNull
  public final TextView shareCodeTv;

  @NonNull
  public final RelativeLayout sysAuthRl;

  @NonNull
  public final TextView sysAuthStatus;

  @NonNull
  public final TextView taobaoAuthTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final RelativeLayout versionUpdateRl;

  /**
   * Parameters follow the fields in alphabetical order of name. Many share a type, so two passed
   * in the wrong order still compile but bind the wrong view.
   */
  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreement, TextView alipaySetTv, RelativeLayout bindPhoneRl,
      TextView bindPhoneTv, TextView cacheSize, RelativeLayout clearCacheRl, TextView myIvtPerTv,
      RelativeLayout privacy, ImageView pushToggleIv, RelativeLayout pushToggleRl,
      TextView shareCodeTv, RelativeLayout sysAuthRl, TextView sysAuthStatus,
      TextView taobaoAuthTv, Toolbar toolbar, TextView versionTv, RelativeLayout versionUpdateRl) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.alipaySetTv = alipaySetTv;
    this.bindPhoneRl = bindPhoneRl;
    this.bindPhoneTv = bindPhoneTv;
    this.cacheSize = cacheSize;
    this.clearCacheRl = clearCacheRl;
    this.myIvtPerTv = myIvtPerTv;
    this.privacy = privacy;
    this.pushToggleIv = pushToggleIv;
    this.pushToggleRl = pushToggleRl;
    this.shareCodeTv = shareCodeTv;
    this.sysAuthRl = sysAuthRl;
    this.sysAuthStatus = sysAuthStatus;
    this.taobaoAuthTv = taobaoAuthTv;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
    this.versionUpdateRl = versionUpdateRl;
  }
}
