/*
 * Coordinator layout that tells an optional listener each time a touch reaches the intercept
 * check, then leaves the intercept decision to the superclass.
 */
package com.solrolor.tfpaliy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinatorLayout extends CoordinatorLayout {

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null until set; setting null turns the callback off.
     */
    public OnInterceptTouchListener mListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mListener != null) {
            // The callback gets no event and cannot change the return value, so it only observes.
            mListener.onInterceptTouch();
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        mListener = listener;
    }

    public interface OnInterceptTouchListener {
        void onInterceptTouch();
    }
}
