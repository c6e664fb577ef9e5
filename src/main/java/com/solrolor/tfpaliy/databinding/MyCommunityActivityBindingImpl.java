/*
 * Binds an inflated layout whose root is a LinearLayout. The two-argument constructor has
 * mapBindings walk the root into a 14-slot array: slot 0 holds the root, and slots 1 to 13 hold
 * the views whose ids appear in sViewsWithIds. The three-argument constructor passes those slots,
 * in order, to the parent's view fields. The layout has no variables or observed fields, so a
 * rebind only clears mDirtyFlags, the state that invalidateAll, hasPendingBindings and
 * executeBindings share under this object's lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.tfpaliy.R;

public class MyCommunityActivityBindingImpl extends MyCommunityActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Each id maps to the array slot that mapBindings fills with the matching view, and each
        // slot must agree with its cast in the three-argument constructor; for example,
        // R.id.my_posts_rv goes to slot 13 and is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.nick_tv, 2);
        sViewsWithIds.put(R.id.id_tv, 3);
        sViewsWithIds.put(R.id.watch_tv, 4);
        sViewsWithIds.put(R.id.collects, 5);
        sViewsWithIds.put(R.id.fav_num_tv, 6);
        sViewsWithIds.put(R.id.watches, 7);
        sViewsWithIds.put(R.id.watch_num_tv, 8);
        sViewsWithIds.put(R.id.fans, 9);
        sViewsWithIds.put(R.id.fan_num_tv, 10);
        sViewsWithIds.put(R.id.likes_num_tv, 11);
        sViewsWithIds.put(R.id.posts_num_tv, 12);
        sViewsWithIds.put(R.id.my_posts_rv, 13);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1, the
     * only flag this binding uses.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public MyCommunityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slot 0 for the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public MyCommunityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[13]
        );
        // mapBindings puts the root in slot 0 after finding it by its tag, and that tag is cleared
        // once the root is taken.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a first executeBindings pass.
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
            // A non-zero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change reported here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll racing with this
            // pass sets them again rather than being lost; with nothing bound, clearing is the
            // whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
