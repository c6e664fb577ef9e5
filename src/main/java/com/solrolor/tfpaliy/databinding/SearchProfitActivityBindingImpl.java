/*
 * Binds a layout that has no variables. The constructor locates an app bar, a FrameLayout, a plain
 * View, a Toolbar and the root LinearLayout, and hands them to the parent class. Nothing is ever
 * written to those views, so the dirty-flag methods only record whether a rebind is pending.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

public class SearchProfitActivityBindingImpl extends SearchProfitActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1, the
     * only flag this binding uses.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297310, 2);
        sViewsWithIds.put(2131296379, 3);
        // Slot 4's id is read from the Material library's R class rather than the app's R, unlike
        // the two literal ids above.
        sViewsWithIds.put(R.id.container, 4);
    }

    public SearchProfitActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the Toolbar at 1 and slots 2 to 4 from the id map. Slot 1 has
        // no map entry, so mapBindings finds it by its binding tag, which the constructor later
        // clears with setTag(null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchProfitActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (View) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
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
            // Returns true for every id, since there is no variable to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock ends the pending state here. No view update
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
