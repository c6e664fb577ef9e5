/*
 * Creates the invite_activity binding. mapBindings fills a five-slot array from the id table and
 * the root, and the constructor casts the slots it needs into the parent and keeps slot 0 as the
 * root LinearLayout. It then tags the root and requests a first rebind. Its only state is the
 * dirty word, which executeBindings resets without touching views.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.widget.view.ClearEditText;

public class InviteActivityBindingImpl extends InviteActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Values are slot indices read back by the constructor casts, not view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_code_cet, 1);
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.image_view, 4);
    }

    /**
     * -1 keeps hasPendingBindings true from field initialisation until invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public InviteActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public InviteActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[1]
                , (TextView) bindings[3] // confirmTv: the button, which the watcher enables with the field
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can return it.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here is the whole rebind; dirtyFlags is read but drives nothing.
            mDirtyFlags = 0;
        }
    }
}
