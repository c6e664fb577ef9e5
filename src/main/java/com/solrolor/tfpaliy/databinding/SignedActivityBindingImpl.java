/*
 * Finds nine views, the root plus eight mapped ids, and passes them to the parent class, where
 * five views are each stored under two field names. The layout has no variables, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings just clears that record.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SignedActivityBindingImpl extends SignedActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    // view ids mapped to their binding indices
    static {
        // Ids for slots 1 to 8 cover every slot except the root, so each constructor argument has
        // an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297513, 1);
        sViewsWithIds.put(2131296513, 2);
        sViewsWithIds.put(2131296543, 3);
        sViewsWithIds.put(2131297383, 4);
        sViewsWithIds.put(2131296650, 5);
        sViewsWithIds.put(2131296832, 6);
        sViewsWithIds.put(2131296652, 7);
        sViewsWithIds.put(2131296821, 8);
    }

    public SignedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and slots 1 to 8 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SignedActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText, subtitleText, hintText and valueText come from slots 2, 7, 6 and 4. Their
        // types match, so a wrong pairing would compile silently. The last five are the layout's
        // names for slots 8, 2, 3, 7 and 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (Toolbar) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        // Slot 0 is the root, and the cast requires the layout's top view to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which only clears the flag since nothing is bound.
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
