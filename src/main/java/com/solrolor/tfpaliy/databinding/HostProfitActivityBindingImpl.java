/*
 * Builds the host_profit_activity binding from a twenty-slot array. mapBindings fills slots 1 to
 * 19 from the id table below and slot 0 with the root, and the constructor passes slots 1 to 19 to
 * the parent in index order before keeping slot 0. After tagging the root, it calls invalidateAll,
 * whose requestRebind leads to executeBindings. That step only clears mDirtyFlags under the lock,
 * because nothing is bound to data.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.R;

public class HostProfitActivityBindingImpl extends HostProfitActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Slot numbers run 1 to 19 in the same order as the parent's constructor parameters.
        // Inserting a view means renumbering the table, the cast list and the count passed to
        // mapBindings together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earnings, 1);
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.pending, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.relative_layout5, 5);
        sViewsWithIds.put(R.id.gift_earnings, 6);
        sViewsWithIds.put(R.id.gift_balance, 7);
        sViewsWithIds.put(R.id.gift_pending, 8);
        sViewsWithIds.put(R.id.linear_layout_gf, 9);
        sViewsWithIds.put(R.id.pdd_earnings, 10);
        sViewsWithIds.put(R.id.pdd_balance, 11);
        sViewsWithIds.put(R.id.pdd_pending, 12);
        sViewsWithIds.put(R.id.jd_earnings, 13);
        sViewsWithIds.put(R.id.jd_balance, 14);
        sViewsWithIds.put(R.id.jd_pending, 15);
        sViewsWithIds.put(R.id.open_button, 16);
        sViewsWithIds.put(R.id.info_button, 17);
        sViewsWithIds.put(R.id.rank_button, 18);
        sViewsWithIds.put(R.id.list_button, 19);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public HostProfitActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: 19 views with ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public HostProfitActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class under that id; otherwise construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings put this LinearLayout in slot 0.
        this.mboundView0.setTag(null);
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
            // Both the initial -1 and the 1 set by invalidateAll count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, since this binding holds no
        // variables.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
