/*
 * Wires one address form to its base binding: it finds the form's views by id, hands them to the
 * parent constructor and marks the binding dirty. No variables or observable fields exist, so a
 * rebind only clears the dirty flag without touching any view; data must be set on the views
 * directly.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.widget.view.ClearEditText;

/**
 * The form's inputs are both the other version's nameInput, phoneInput and addressInput and the
 * layout's nameCet, phoneCet and detailCet. Its labels and dividers (labelPhone, textView4 to 7,
 * view to view5, labelAddress) are not in this layout and stay null.
 */
public class UpdateAddressActivityBindingImpl extends UpdateAddressActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Each id gets a slot in the array that mapBindings returns. Slot 0 is the root, so the
        // seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.name_cet, 2);
        sViewsWithIds.put(R.id.phone_cet, 3);
        sViewsWithIds.put(R.id.zone_tv, 4);
        sViewsWithIds.put(R.id.detail_cet, 5);
        sViewsWithIds.put(R.id.set_def, 6);
        sViewsWithIds.put(R.id.label_name, 7);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public UpdateAddressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index, 7; an id mapped to 8 or above
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UpdateAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[3]
                , (ClearEditText) bindings[5]
                , (TextView) bindings[7]
                , null, null, null, null, null
                , (Toolbar) bindings[1]
                , null, null, null, null, null, null
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[3]
                , (TextView) bindings[4]
                , (ClearEditText) bindings[5]
                , (TextView) bindings[6]
        );
        // Slot 0 is the root LinearLayout, kept here because the base class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with a single bit; any nonzero value counts as
                // pending.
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
            // Reads and clears the flags under the lock so that a concurrent invalidateAll is not
            // lost; nothing else runs here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
