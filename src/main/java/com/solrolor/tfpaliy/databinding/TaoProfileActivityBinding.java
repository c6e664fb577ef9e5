/*
 * Holds one final reference per view of a profile screen, each set once by the constructor from
 * views a subclass has already inflated. Nearly all fields are TextViews; takeOutRl is the only
 * RelativeLayout and toolbar the only Toolbar.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/tao_profile_activity.
 */
public abstract class TaoProfileActivityBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button; clicks attach through View.setOnClickListener as on any view.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView agentEst;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView lastEst;

  @NonNull
  public final TextView lastSettle;

  @NonNull
  public final TextView meEst;

  @NonNull
  public final RelativeLayout takeOutRl;

  /**
   * The td* and yd* fields form parallel groups: both have Est, Pays, AgentPays and MePays, and
   * only yd adds AgentEst and MeEst.
   */
  @NonNull
  public final TextView tdAgentPays;

  @NonNull
  public final TextView tdEst;

  @NonNull
  public final TextView tdMePays;

  @NonNull
  public final TextView tdPays;

  @NonNull
  public final TextView thisEst;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalB;

  @NonNull
  public final TextView ydAgentEst;

  @NonNull
  public final TextView ydAgentPays;

  @NonNull
  public final TextView ydEst;

  @NonNull
  public final TextView ydMeEst;

  @NonNull
  public final TextView ydMePays;

  @NonNull
  public final TextView ydPays;

  /**
   * Parameters run in alphabetical order of field name. Nearly all are TextViews, so a swapped
   * pair compiles and silently shows text in the wrong view.
   */
  public TaoProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView agentEst, TextView cashTv, TextView lastEst, TextView lastSettle,
      TextView meEst, RelativeLayout takeOutRl, TextView tdAgentPays, TextView tdEst,
      TextView tdMePays, TextView tdPays, TextView thisEst, Toolbar toolbar, TextView totalB,
      TextView ydAgentEst, TextView ydAgentPays, TextView ydEst, TextView ydMeEst,
      TextView ydMePays, TextView ydPays) {
    // Passed straight to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.agentEst = agentEst;
    this.cashTv = cashTv;
    this.lastEst = lastEst;
    this.lastSettle = lastSettle;
    this.meEst = meEst;
    this.takeOutRl = takeOutRl;
    this.tdAgentPays = tdAgentPays;
    this.tdEst = tdEst;
    this.tdMePays = tdMePays;
    this.tdPays = tdPays;
    this.thisEst = thisEst;
    this.toolbar = toolbar;
    this.totalB = totalB;
    this.ydAgentEst = ydAgentEst;
    this.ydAgentPays = ydAgentPays;
    this.ydEst = ydEst;
    this.ydMeEst = ydMeEst;
    this.ydMePays = ydMePays;
    this.ydPays = ydPays;
  }
}
