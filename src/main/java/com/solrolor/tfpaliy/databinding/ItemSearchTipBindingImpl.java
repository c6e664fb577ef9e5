/*
 * Shows one SearchTip in a row: its text goes in a TextView and its icon goes through
 * ImageBindings.setImageSrc. The visibility of the views with ids left_line and right_line follows
 * the tip's two line flags. setSearchTip stores the tip and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and each requests a rebind. executeBindings snapshots and clears the bits under the
 * object lock, then recomputes all four view properties from the current tip.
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

import app.util.ImageBindings;
import com.solrolor.tfpaliy.BR;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.SearchTip;

public class ItemSearchTipBindingImpl extends ItemSearchTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Maps the four child ids to slots 1 to 4 of the bindings array; slot 0 is the root, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_line, 1);
        sViewsWithIds.put(R.id.search_tip_icon, 2);
        sViewsWithIds.put(R.id.search_tip_text, 3);
        sViewsWithIds.put(R.id.right_line, 4);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final View mboundView4;

    public ItemSearchTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSearchTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a separate full-refresh bit, so a new binding applies the defaults to
                // every view before any tip is set.
                mDirtyFlags = 0x2L;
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
        if (BR.searchTip == variableId) {
            setSearchTip((SearchTip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchTip(@Nullable SearchTip searchTip) {
        this.mSearchTip = searchTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchTip);
        super.requestRebind();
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
        SearchTip searchTip = mSearchTip;
        String searchTipSearchTxt = null;
        int searchTipIcon = 0;
        // Defaults used when the tip is null: no text, icon id 0 and both line views GONE.
        int searchTipShowLeftLineViewVISIBLEViewGONE = View.GONE;
        int searchTipShowRightLineViewVISIBLEViewGONE = View.GONE;

        // Mask 0x3 passes after either setSearchTip (0x1) or invalidateAll (0x2); all four views
        // are then rewritten together rather than per changed property.
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchTip != null) {
                searchTipSearchTxt = searchTip.getSearchTxt();
                searchTipIcon = searchTip.getIcon();
                // For a tip whose getShowLeftLine() is true and getShowRightLine() is false, the
                // left view becomes VISIBLE and the right one stays GONE, taking no layout space.
                searchTipShowLeftLineViewVISIBLEViewGONE = searchTip.getShowLeftLine() ? View.VISIBLE : View.GONE;
                searchTipShowRightLineViewVISIBLEViewGONE = searchTip.getShowRightLine() ? View.VISIBLE : View.GONE;
            }
            this.mboundView1.setVisibility(searchTipShowLeftLineViewVISIBLEViewGONE);
            // The icon is an int handed to ImageBindings.setImageSrc rather than set on the
            // ImageView directly.
            ImageBindings.setImageSrc(this.mboundView2, searchTipIcon);
            this.mboundView3.setText(searchTipSearchTxt);
            this.mboundView4.setVisibility(searchTipShowRightLineViewVISIBLEViewGONE);
        }
    }
}
