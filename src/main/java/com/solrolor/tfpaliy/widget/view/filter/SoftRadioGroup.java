package com.solrolor.tfpaliy.widget.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A sort bar: its children work like radio buttons, one checked at a time. Tapping the checked
 * child again flips its direction, so the listener gets the child's id and whether it now sorts
 * down. A newly checked child starts with isDown false.
 */
public class SoftRadioGroup extends LinearLayout implements View.OnClickListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SoftRadioGroup group, int checkedId, boolean isDown);
    }

    public OnCheckedChangeListener listener;
    public int checkedId = View.NO_ID;
    public boolean isDown = false;

    public SoftRadioGroup(Context context) {
        this(context, null);
    }

    public SoftRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == checkedId) {
            isDown = !isDown;
        } else {
            checkedId = v.getId();
            isDown = false;
        }
        // Selected marks the checked child and activated its direction, for state drawables.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean checked = child.getId() == checkedId;
            child.setSelected(checked);
            child.setActivated(checked && isDown);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            }
        }
        if (listener != null) {
            listener.onCheckedChanged(this, checkedId, isDown);
        }
    }
}
