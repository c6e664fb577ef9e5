/*
 * Declares a binding for layout/biz_school_activity that exposes no view fields.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/biz_school_activity.
 */
public abstract class BizSchoolActivityBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments to the parent.
   */
  public BizSchoolActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
