/*
 * Binds a layout's views to eight typed fields. A static table maps eight ids to slots 1 to 8, and
 * mapBindings fills a nine-slot array from the inflated tree. The constructor casts slots 1 to 5
 * to ClearEditText and slots 6 to 8 to TextView. The dirty-flag word, read and written under the
 * instance lock, tells hasPendingBindings whether executeBindings still has to run.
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
import com.solrolor.tfpaliy.widget.view.ClearEditText;

public class AliPayActivityBindingImpl extends AliPayActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // The slot numbers fix the constructor's casts. For example, now_bind_tv is slot 7, the
        // seventh view argument, a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_cet, 1);
        sViewsWithIds.put(R.id.alipay_id_cet, 2);
        sViewsWithIds.put(R.id.wechat_id_cet, 3);
        sViewsWithIds.put(R.id.phone_cet, 4);
        sViewsWithIds.put(R.id.code_cet, 5);
        sViewsWithIds.put(R.id.first_text_view, 6);
        sViewsWithIds.put(R.id.now_bind_tv, 7);
        sViewsWithIds.put(R.id.second_text_view, 8);
    }

    /**
     * Starting with every bit set makes the binding pending from creation.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public AliPayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the eight ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AliPayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means onFieldChange is never driven by observables.
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[1]
                , (ClearEditText) bindings[2]
                , (ClearEditText) bindings[3]
                , (ClearEditText) bindings[4]
                , (ClearEditText) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag after mapping frees the view's tag, and setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, then requestRebind is called outside it to
                // schedule executeBindings.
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
        // Accepts any variableId and keeps nothing.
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
            // The flags are taken and zeroed atomically, and after this hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
