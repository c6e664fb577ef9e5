/*
 * Declares a binding for layout/course_list_activity with no view fields.
 */
package com.solrolor.tfpaliy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/course_list_activity.
 */
public abstract class CourseListActivityBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments to the parent.
   */
  public CourseListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
