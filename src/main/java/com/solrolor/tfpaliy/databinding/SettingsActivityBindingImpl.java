/*
 * Locates the layout's views once, at construction, and passes them to the parent class in the
 * order its constructor declares, which differs from slot order. After that only the dirty flag
 * changes: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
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

/**
 * Binds a settings layout with no variables. It only locates 17 views plus the root, and
 * executeBindings has nothing to write.
 */
public class SettingsActivityBindingImpl extends SettingsActivityBinding {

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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297513, 1);
        sViewsWithIds.put(2131297579, 2);
        sViewsWithIds.put(2131297366, 3);
        sViewsWithIds.put(2131296859, 4);
        sViewsWithIds.put(2131297004, 5);
        sViewsWithIds.put(2131296408, 6);
        sViewsWithIds.put(2131296371, 7);
        sViewsWithIds.put(2131296409, 8);
        sViewsWithIds.put(2131297433, 9);
        sViewsWithIds.put(2131297434, 10);
        sViewsWithIds.put(2131297005, 11);
        sViewsWithIds.put(2131297620, 12);
        sViewsWithIds.put(2131296459, 13);
        sViewsWithIds.put(2131296427, 14);
        sViewsWithIds.put(2131296992, 15);
        sViewsWithIds.put(2131296349, 16);
        // Slot 17 is the only entry whose id is named through the app's R class. The other ids are
        // literal values.
        sViewsWithIds.put(com.solrolor.tfpaliy.R.id.taobao_auth_tv, 17);
    }

    public SettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: index 0 for the root and 1 to 17 from the id map. Adding a mapped view
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, the Toolbar comes from slot 1 but is fifteenth. Each slot's view must have the
        // cast type in the layout, or building the binding throws ClassCastException. Zero local
        // fields means nothing observable is tracked.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[15]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the view can be mapped back to it.
        setRootTag(root);
        // Leaves one pending rebind. With nothing to bind, that pass only clears the flag.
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
        // No observables are registered, so no field change ever requires a rebind.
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
