/*
 * Connects the me_fragment layout to MeFragmentBinding. The static id map assigns 32 child ids to
 * slots 1 to 32, and the constructor has mapBindings fill a 33-slot array from the root view. It
 * casts each slot to its field type for the superclass, keeps the root FrameLayout as mboundView0,
 * tags the root and marks the binding dirty. No data is bound, so executeBindings only clears
 * mDirtyFlags under the object lock.
 */
package com.solrolor.tfpaliy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrolor.tfpaliy.R;

public class MeFragmentBindingImpl extends MeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static {
        // Slot numbers must match the bindings indices read in the constructor; an id mapped to
        // the wrong slot gives a ClassCastException or puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_refresh, 1);
        sViewsWithIds.put(R.id.fake_top_cap, 2);
        sViewsWithIds.put(R.id.avatar_iv, 3);
        sViewsWithIds.put(R.id.nick_name_tv, 4);
        sViewsWithIds.put(R.id.invite_code_tv, 5);
        sViewsWithIds.put(R.id.level_ll, 6);
        sViewsWithIds.put(R.id.goal_tv, 7);
        sViewsWithIds.put(R.id.flow_banner, 8);
        sViewsWithIds.put(R.id.normal_user_earnings_ll, 9);
        sViewsWithIds.put(R.id.count_earnings_tv, 10);
        sViewsWithIds.put(R.id.balance_tv, 11);
        sViewsWithIds.put(R.id.pending_earnings_tv, 12);
        sViewsWithIds.put(R.id.shop_coin_tv, 13);
        sViewsWithIds.put(R.id.player_earnings_ll, 14);
        sViewsWithIds.put(R.id.earnings_num_tv, 15);
        sViewsWithIds.put(R.id.today_earnings_tv, 16);
        sViewsWithIds.put(R.id.month_earnings_tv, 17);
        sViewsWithIds.put(R.id.last_month_earnings_tv, 18);
        sViewsWithIds.put(R.id.personal_info_ll, 19);
        sViewsWithIds.put(R.id.my_order_ll, 20);
        sViewsWithIds.put(R.id.my_wallet_ll, 21);
        sViewsWithIds.put(R.id.withdraw_ll, 22);
        sViewsWithIds.put(R.id.invite_friends_ll, 23);
        sViewsWithIds.put(R.id.message_ll, 24);
        sViewsWithIds.put(R.id.account_ll, 25);
        sViewsWithIds.put(R.id.customer_service_ll, 26);
        sViewsWithIds.put(R.id.help_center_ll, 27);
        sViewsWithIds.put(R.id.about_us_ll, 28);
        sViewsWithIds.put(R.id.setting_ll, 29);
        sViewsWithIds.put(R.id.me_school_rv, 30);
        sViewsWithIds.put(R.id.lg, 31);
        sViewsWithIds.put(R.id.login_btn, 32);
    }

    /**
     * Every bit is set at construction; invalidateAll in the constructor replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;

    public MeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: index 0 for the root plus one per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, matching onFieldChange always returning false. Each
        // cast checks that the view found for an id has its field's type, so a mismatch fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[1]
                , (View) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[29]
                , (RecyclerView) bindings[30]
                , (LinearLayout) bindings[31]
                , (TextView) bindings[32]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, leaving hasPendingBindings true until
        // executeBindings runs.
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
        // No observable objects are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a bit set concurrently is either seen
        // now or left for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
