/*
 * Locates twenty views once, at construction, and hands them to the parent class in its parameter
 * order, which is not slot order. After that only the dirty flag moves: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps 20 views and the root of a profile layout. There are no variables, so the binding never
 * writes to these views.
 */
public class TaoProfileActivityBindingImpl extends TaoProfileActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297513, 1);
        sViewsWithIds.put(2131297250, 2);
        sViewsWithIds.put(2131297521, 3);
        sViewsWithIds.put(2131296432, 4);
        sViewsWithIds.put(2131296778, 5);
        sViewsWithIds.put(2131297494, 6);
        sViewsWithIds.put(2131296776, 7);
        sViewsWithIds.put(2131297462, 8);
        sViewsWithIds.put(2131297459, 9);
        sViewsWithIds.put(2131297461, 10);
        sViewsWithIds.put(2131297460, 11);
        sViewsWithIds.put(2131296346, 12);
        sViewsWithIds.put(2131296824, 13);
        sViewsWithIds.put(2131297632, 14);
        sViewsWithIds.put(2131297628, 15);
        sViewsWithIds.put(2131297631, 16);
        sViewsWithIds.put(2131297629, 17);
        sViewsWithIds.put(2131297627, 18);
        sViewsWithIds.put(2131297630, 19);
        // The last slot's id is referenced through the app's R class. The other ids are literal
        // values.
        sViewsWithIds.put(com.solrolor.tfpaliy.R.id.action_btn, 20);
    }

    public TaoProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0 and 1 to 20 from the id map. Adding a mapped view means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public TaoProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 20 is passed exactly once, in the parent's parameter order. Slot 20
        // comes first, and the Toolbar from slot 1 is thirteenth. Slot 2 is the only
        // RelativeLayout, and every other slot besides the Toolbar is cast to TextView, so the
        // layout must match.
        super(bindingComponent, root, 0
                , (TextView) bindings[20]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the view can be mapped back to it.
        setRootTag(root);
        // Leaves one pending rebind, and that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, as there is no variable to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
