/*
 * Fills ActivitySearchBinding from the inflated activity_search layout. mapBindings walks the root
 * once into an 11-slot array: the root LinearLayout at 0 and the ten id'd views at 1 to 10, in the
 * order sViewsWithIds gives. The constructor casts each slot to its field's type. Since the lines
 * are cast to plain View, any widget can stand there in the layout. No variables or observable
 * fields exist, so the binding's only state is a dirty flag, which invalidateAll sets and
 * executeBindings clears.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 10 with no gap, and each one is the slot the constructor casts to
        // the field of the same name.
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.relative_layout3, 2);
        sViewsWithIds.put(R.id.tab1_text, 3);
        sViewsWithIds.put(R.id.v_line1, 4);
        sViewsWithIds.put(R.id.relative_layout1, 5);
        sViewsWithIds.put(R.id.tab2_text, 6);
        sViewsWithIds.put(R.id.v_line2, 7);
        sViewsWithIds.put(R.id.relative_layout2, 8);
        sViewsWithIds.put(R.id.tab3_text, 9);
        sViewsWithIds.put(R.id.v_line3, 10);
    }

    /**
     * Starts as all bits set until invalidateAll in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root plus ten id'd views; adding an id needs index 11 and a
        // size of 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag mapBindings matched on, and setRootTag then records this binding on
        // the root.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since no variable is declared.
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
            // Read and zeroed under the lock that invalidateAll also holds, so an invalidation
            // from another thread is never half applied.
            mDirtyFlags = 0;
        }
    }
}
