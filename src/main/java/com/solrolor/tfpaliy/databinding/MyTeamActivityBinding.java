/*
 * Holds the views of the team screen for activity code: three text buttons, two text labels, and a
 * TabLayout beside a ViewPager. A subclass resolves each view from its layout and passes them to
 * the constructor in declaration order. The constructor stores them as final fields after handing
 * the root and the local field count to ViewDataBinding.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/my_team_activity.
 */
public abstract class MyTeamActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView jumpBtn;

  @NonNull
  public final TextView daoShi;

  @NonNull
  public final TextView teamNum;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TabLayout teamTab;

  @NonNull
  public final ViewPager teamVp;

  /**
   * Parameter order is fixed, and the subclass supplies mapped slots 1 to 7 in this same order.
   */
  public MyTeamActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn,
      TextView jumpBtn,
      TextView daoShi,
      TextView teamNum,
      TextView copyBtn,
      TabLayout teamTab,
      ViewPager teamVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.jumpBtn = jumpBtn;
    this.daoShi = daoShi;
    this.teamNum = teamNum;
    this.copyBtn = copyBtn;
    this.teamTab = teamTab;
    this.teamVp = teamVp;
  }
}
