package com.solrolor.tfpaliy.ui.adapter.rcyc;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a vlayout DelegateAdapter: its rows use one layout and are placed by the given
 * LayoutHelper (a grid, a sticky bar ...).
 */
public abstract class LayoutAdapter<T> extends DelegateAdapter.Adapter<RcycViewHolder> {

    private final LayoutHelper helper;
    private final int layoutId;
    private final List<T> dataList = new ArrayList<>();

    public LayoutAdapter(LayoutHelper helper, @LayoutRes int layoutId) {
        this.helper = helper;
        this.layoutId = layoutId;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces the rows with a copy of list.
     */
    public void setData(List<T> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Binds item to the row at position, on every bind.
     */
    public abstract void convert(@NonNull RcycViewHolder holder, @NonNull T item, int position);

    /**
     * Sets up a new holder, once.
     */
    public abstract void bindListener(@NonNull RcycViewHolder holder);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RcycViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RcycViewHolder holder = new RcycViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        bindListener(holder);
        return holder;
    }

    /**
     * The row's clicks report its position in this section, not in the whole list.
     */
    @Override
    public void onBindViewHolderWithOffset(RcycViewHolder holder, int position, int offsetTotal) {
        holder.setPositionOffset(offsetTotal - position);
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RcycViewHolder holder, int position) {
        convert(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
