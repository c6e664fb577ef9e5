/*
 * Fills AccessActivityBinding from the inflated access_activity layout. mapBindings sizes its
 * array at 9 and puts the root LinearLayout at 0 and each id'd view at the index sViewsWithIds
 * gives it. The constructor then casts those slots into the base fields. No id in the table maps
 * to index 5, and editText1 is cast from slot 3. With no variables or observed fields, the only
 * state is a dirty flag, which invalidateAll sets and executeBindings clears without writing to
 * any view.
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

public class AccessActivityBindingImpl extends AccessActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index here is the bindings[...] slot the constructor casts. For example,
        // access_title_tv at 1 becomes accessTitleTv.
        sViewsWithIds.put(R.id.access_title_tv, 1);
        sViewsWithIds.put(R.id.phone_cet, 2);
        sViewsWithIds.put(R.id.code_cet, 3);
        sViewsWithIds.put(R.id.text_view5, 4);
        sViewsWithIds.put(R.id.action_tv, 6);
        sViewsWithIds.put(R.id.password_login_tv, 7);
        sViewsWithIds.put(R.id.text_view7, 8);
    }

    /**
     * Starts as all bits set until invalidateAll in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public AccessActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root at 0 plus the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AccessActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[3] // editText1: the code field, which the activity watches under this name
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used, and setRootTag then stores this binding on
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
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
            // Taken and zeroed under the same lock that invalidateAll uses, so no concurrent
            // invalidation is lost between the two steps.
            mDirtyFlags = 0;
        }
    }
}
