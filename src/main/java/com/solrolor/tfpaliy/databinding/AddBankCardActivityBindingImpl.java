/*
 * Binds a layout's views to typed fields. A static table gives six view ids fixed slots. The
 * constructor walks the inflated tree into a seven-slot array and hands the slots to the parent as
 * ClearEditText, EditText and TextView fields. One dirty-flag word, guarded by the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.widget.view.ClearEditText;

public class AddBankCardActivityBindingImpl extends AddBankCardActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Slot 0 is kept for the root, so ids start at 1. The order here must match the casts in
        // the three-argument constructor; for example, slot 4 is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bc_name_cet, 1);
        sViewsWithIds.put(R.id.bc_id_cet, 2);
        sViewsWithIds.put(R.id.bc_client_cet, 3);
        sViewsWithIds.put(R.id.edit_text3, 4);
        sViewsWithIds.put(R.id.now_add_tv, 5);
        sViewsWithIds.put(R.id.text_view, 6);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending before it first runs. The
     * constructor then narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public AddBankCardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AddBankCardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[1]
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is only needed while the views are mapped, so it is cleared here.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is locked because hasPendingBindings may read the flags from another
                // thread. requestRebind runs outside the lock.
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
        // Reports any variableId as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. With no expressions to apply, zeroing
            // them is what ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
