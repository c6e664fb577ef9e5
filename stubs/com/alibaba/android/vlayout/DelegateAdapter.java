// Stand-in for vlayout's DelegateAdapter: shows its sub-adapters one after another, each laid out by its own LayoutHelper.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();

        /** Binds the row at position of this adapter, which stands at offsetTotal in the whole list. */
        public void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
            onBindViewHolder(holder, position);
        }
    }

    /** One position resolved to its sub-adapter: section index, index inside the section, section size. */
    static final class Place {
        int section, local, count;
    }

    private final List<Adapter> adapters = new ArrayList<>();
    final List<LayoutHelper> helpers = new ArrayList<>();
    /** Global view type = index in this list of (section, the sub-adapter's own view type). */
    private final List<List<Integer>> viewTypes = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver relay = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            notifyDataSetChanged();
        }
    };

    /** View types are always kept apart per sub-adapter, which also holds when they are consistent. */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        layoutManager.delegateAdapter = this;
    }

    public void addAdapter(Adapter adapter) {
        adapters.add(adapter);
        helpers.add(adapter.onCreateLayoutHelper());
        adapter.registerAdapterDataObserver(relay);
        notifyDataSetChanged();
    }

    Place place(int position) {
        Place place = new Place();
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) {
                place.section = i;
                place.local = position;
                place.count = count;
                return place;
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("position " + position + " past the last section");
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (Adapter adapter : adapters) total += adapter.getItemCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        Place place = place(position);
        List<Integer> key = Arrays.asList(place.section, adapters.get(place.section).getItemViewType(place.local));
        int type = viewTypes.indexOf(key);
        if (type < 0) {
            viewTypes.add(key);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        List<Integer> key = viewTypes.get(viewType);
        return adapters.get(key.get(0)).onCreateViewHolder(parent, key.get(1));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Place place = place(position);
        adapters.get(place.section).onBindViewHolderWithOffset(holder, place.local, position);
    }
}
