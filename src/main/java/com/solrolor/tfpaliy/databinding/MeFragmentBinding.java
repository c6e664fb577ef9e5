/*
 * Typed handle for the me_fragment layout, exposing 32 of its views as public final fields. These
 * are a SwipeRefreshLayout, avatar and name views, two earnings containers with their TextViews, a
 * run of LinearLayout rows, a RecyclerView, and the lg container with loginBtn. No variables are
 * declared, so code using the binding sets these views itself. The constructor only stores the
 * views it is given.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of layout/me_fragment.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {
  /**
   * First of the mapped child views in slot order, but not the layout root; the root is a
   * FrameLayout held by the subclass as mboundView0.
   */
  @NonNull
  public final SwipeRefreshLayout meRefresh;

  /**
   * Like flowBanner, this is typed only as View, so the layout may use any view class here and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View fakeTopCap;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final LinearLayout levelLl;

  @NonNull
  public final TextView goalTv;

  @NonNull
  public final View flowBanner;

  @NonNull
  public final LinearLayout normalUserEarningsLl;

  @NonNull
  public final TextView countEarningsTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView pendingEarningsTv;

  @NonNull
  public final TextView shopCoinTv;

  @NonNull
  public final LinearLayout playerEarningsLl;

  @NonNull
  public final TextView earningsNumTv;

  @NonNull
  public final TextView todayEarningsTv;

  @NonNull
  public final TextView monthEarningsTv;

  @NonNull
  public final TextView lastMonthEarningsTv;

  @NonNull
  public final LinearLayout personalInfoLl;

  @NonNull
  public final LinearLayout myOrderLl;

  @NonNull
  public final LinearLayout myWalletLl;

  @NonNull
  public final LinearLayout withdrawLl;

  @NonNull
  public final LinearLayout inviteFriendsLl;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final LinearLayout accountLl;

  @NonNull
  public final LinearLayout customerServiceLl;

  @NonNull
  public final LinearLayout helpCenterLl;

  @NonNull
  public final LinearLayout aboutUsLl;

  @NonNull
  public final LinearLayout settingLl;

  /**
   * The only RecyclerView in this binding; nothing here attaches an adapter or layout manager, so
   * code using the binding must supply them for items to appear.
   */
  @NonNull
  public final RecyclerView meSchoolRv;

  @NonNull
  public final LinearLayout lg;

  @NonNull
  public final TextView loginBtn;

  /**
   * Parameters follow the field declaration order, and MeFragmentBindingImpl fills them from
   * bindings slots 1 through 32 in that same order. Adding or moving a view therefore means
   * changing both lists and the id map together.
   */
  public MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout meRefresh,
      View fakeTopCap,
      ImageView avatarIv,
      TextView nickNameTv,
      TextView inviteCodeTv,
      LinearLayout levelLl,
      TextView goalTv,
      View flowBanner,
      LinearLayout normalUserEarningsLl,
      TextView countEarningsTv,
      TextView balanceTv,
      TextView pendingEarningsTv,
      TextView shopCoinTv,
      LinearLayout playerEarningsLl,
      TextView earningsNumTv,
      TextView todayEarningsTv,
      TextView monthEarningsTv,
      TextView lastMonthEarningsTv,
      LinearLayout personalInfoLl,
      LinearLayout myOrderLl,
      LinearLayout myWalletLl,
      LinearLayout withdrawLl,
      LinearLayout inviteFriendsLl,
      LinearLayout messageLl,
      LinearLayout accountLl,
      LinearLayout customerServiceLl,
      LinearLayout helpCenterLl,
      LinearLayout aboutUsLl,
      LinearLayout settingLl,
      RecyclerView meSchoolRv,
      LinearLayout lg,
      TextView loginBtn) {
    // _localFieldCount is forwarded as given; the subclass passes 0, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.meRefresh = meRefresh;
    this.fakeTopCap = fakeTopCap;
    this.avatarIv = avatarIv;
    this.nickNameTv = nickNameTv;
    this.inviteCodeTv = inviteCodeTv;
    this.levelLl = levelLl;
    this.goalTv = goalTv;
    this.flowBanner = flowBanner;
    this.normalUserEarningsLl = normalUserEarningsLl;
    this.countEarningsTv = countEarningsTv;
    this.balanceTv = balanceTv;
    this.pendingEarningsTv = pendingEarningsTv;
    this.shopCoinTv = shopCoinTv;
    this.playerEarningsLl = playerEarningsLl;
    this.earningsNumTv = earningsNumTv;
    this.todayEarningsTv = todayEarningsTv;
    this.monthEarningsTv = monthEarningsTv;
    this.lastMonthEarningsTv = lastMonthEarningsTv;
    this.personalInfoLl = personalInfoLl;
    this.myOrderLl = myOrderLl;
    this.myWalletLl = myWalletLl;
    this.withdrawLl = withdrawLl;
    this.inviteFriendsLl = inviteFriendsLl;
    this.messageLl = messageLl;
    this.accountLl = accountLl;
    this.customerServiceLl = customerServiceLl;
    this.helpCenterLl = helpCenterLl;
    this.aboutUsLl = aboutUsLl;
    this.settingLl = settingLl;
    this.meSchoolRv = meSchoolRv;
    this.lg = lg;
    this.loginBtn = loginBtn;
  }
}
