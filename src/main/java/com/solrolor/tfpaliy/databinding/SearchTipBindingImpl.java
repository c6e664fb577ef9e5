/*
 * Binds a list of search tips to three included tip-item layouts, giving list entries 0, 1 and 2
 * to the first, second and third item. setTips stores the list and marks it dirty. executeBindings
 * later copies the entries into the items and then runs each item's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are all forwarded to the three items so the parent and
 * children stay in step.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrolor.tfpaliy.data.entry.SearchTip;

import java.util.List;

public class SearchTipBindingImpl extends SearchTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // three included item_search_tip layouts at binding indices 1..3
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"item_search_tip", "item_search_tip", "item_search_tip"}
                , new int[] {1, 2, 3}
                , new int[] {2131493011, 2131493011, 2131493011});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1, 0x2 and 0x4 mark a change in the first, second and third item, 0x8 a new tips
     * list, and 0x10 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public SearchTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three included bindings at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the ids 0 to 2 that onFieldChange dispatches on, one for
        // each included item.
        super(bindingComponent, root, 3
                , (ItemSearchTipBinding) bindings[1]
                , (ItemSearchTipBinding) bindings[2]
                , (ItemSearchTipBinding) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and executeBindings treats it like a new list, so all three
                // items get their tip again.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so each re-runs its own bindings even when its tip
        // object is unchanged.
        firstTipItem.invalidateAll();
        secondTipItem.invalidateAll();
        thirdTipItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child still is. The children are checked first to
        // third, returning at the first hit.
        if (firstTipItem.hasPendingBindings()) {
            return true;
        }
        if (secondTipItem.hasPendingBindings()) {
            return true;
        }
        if (thirdTipItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstTipItem.setLifecycleOwner(lifecycleOwner);
        secondTipItem.setLifecycleOwner(lifecycleOwner);
        thirdTipItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "tips" variable
        if (2 == variableId) {
            setTips((List<SearchTip>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable List<SearchTip> Tips) {
        this.mTips = Tips;
        synchronized(this) {
            // OR-ing keeps flags that are already pending, such as an item change recorded
            // earlier.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstTipItemChanged((ItemSearchTipBinding) object, fieldId);
            case 1 :
                return onSecondTipItemChanged((ItemSearchTipBinding) object, fieldId);
            case 2 :
                return onThirdTipItemChanged((ItemSearchTipBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the first item dirty and returns true. Any other id leaves the flags
     * unchanged and returns false, and the next two methods do the same for their bits.
     */
    public final boolean onFirstTipItemChanged(ItemSearchTipBinding firstTipItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondTipItemChanged(ItemSearchTipBinding secondTipItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onThirdTipItemChanged(ItemSearchTipBinding thirdTipItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<SearchTip> tips = mTips;
        SearchTip tipsJava3Data1 = null;
        SearchTip tipsJava3Data2 = null;
        SearchTip tipsJava3Data0 = null;

        // 0x18 is 0x8 | 0x10, so only a new list or a full invalidate re-reads the entries.
        // Item-only bits 0x1 to 0x4 skip both blocks. Example: after setTips the flags are 0x8,
        // and 0x8 & 0x18 = 0x8, which is non-zero, so the entries are read.
        if ((dirtyFlags & 0x18L) != 0) {


            // A null list leaves all three tips null, which clears every item. getFromList returns
            // null for an index past the end, so a two-entry list leaves the third item with null.
            if (tips != null) {
                // read tips[1]
                tipsJava3Data1 = getFromList(tips, 1);
                // read tips[2]
                tipsJava3Data2 = getFromList(tips, 2);
                // read tips[0]
                tipsJava3Data0 = getFromList(tips, 0);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.firstTipItem.setSearchTip(tipsJava3Data0);
            this.secondTipItem.setSearchTip(tipsJava3Data1);
            this.thirdTipItem.setSearchTip(tipsJava3Data2);
        }
        // These run on every pass, whatever the flags, so changes pending inside an item are
        // flushed here as well.
        executeBindingsOn(firstTipItem);
        executeBindingsOn(secondTipItem);
        executeBindingsOn(thirdTipItem);
    }
}
