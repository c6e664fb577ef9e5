package com.solrolor.tfpaliy.ui.adapter.rcyc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.search.adapter.delegate.ItemDelegate;

/**
 * The list adapter of the screens. Built with a layout, every row uses it. Built without one, the
 * subclass registers ItemDelegates, and each row takes the layout and binding of the first
 * delegate that takes its item.
 * <p>
 * Subclasses fill in the hooks below. The screens call the same hook by different names, so each
 * name is here and each is called: the row hooks on every bind, after the row's delegate, and the
 * holder hooks once, when a holder is created.
 */
public class RcycCmmAdapter<T> extends RecyclerView.Adapter<RcycViewHolder> {

    private final Context mContext;
    private final int layoutId;
    private final List<T> dataList = new ArrayList<>();
    private final List<ItemDelegate<T>> delegates = new ArrayList<>();
    private boolean delegatesRegistered;

    public RcycCmmAdapter(Context context, @LayoutRes int layoutId) {
        mContext = context;
        this.layoutId = layoutId;
    }

    public RcycCmmAdapter(Context context) {
        this(context, 0);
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

    public void updateData(List<T> list) { setData(list); }

    public void setItems(List<T> list) { setData(list); }

    /**
     * Appends list to the rows.
     */
    public void addData(List<T> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<T> list) { addData(list); }

    public void addPosts(List<T> list) { addData(list); }

    public void addDelegate(ItemDelegate<T> delegate) {
        delegates.add(delegate);
    }

    public void addItemDelegate(ItemDelegate<T> delegate) { addDelegate(delegate); }

    public void addItemConfig(ItemDelegate<T> delegate) { addDelegate(delegate); }

    public void addItemViewDelegate(ItemDelegate<T> delegate) { addDelegate(delegate); }

    /**
     * Registers the delegates with addDelegate. Runs once, before the first row is laid out.
     */
    public void registerDelegates() {
    }

    // Row hooks: bind item to the row at position.
    public void convert(RcycViewHolder holder, T item, int position) {}
    public void bindItem(RcycViewHolder holder, T item, int position) {}
    public void bind(RcycViewHolder holder, T item, int position) {}
    public void onBind(RcycViewHolder holder, T item, int position) {}
    public void onBindItem(RcycViewHolder holder, T item, int position) {}
    public void bindLayoutEx(RcycViewHolder holder, T item, int position) {}

    // Holder hooks: set up a new holder, for example its click listeners.
    public void onViewHolderCreated(RcycViewHolder holder) {}
    public void bindListener(RcycViewHolder holder) {}
    public void bindListeners(RcycViewHolder holder) {}
    public void setListener(RcycViewHolder holder) {}
    public void setListeners(RcycViewHolder holder) {}
    public void bindHolder(RcycViewHolder holder) {}
    public void onBindHolder(RcycViewHolder holder) {}
    public void bindItemListeners(RcycViewHolder holder) {}
    public void onHolderCreated(RcycViewHolder holder) {}
    public void bindHeadLayout(RcycViewHolder holder) {}
    public void convert(RcycViewHolder holder) {}

    private List<ItemDelegate<T>> getDelegates() {
        if (!delegatesRegistered) {
            delegatesRegistered = true;
            registerDelegates();
        }
        return delegates;
    }

    /**
     * The index of the first delegate that takes the item, or the number of delegates (0 when there
     * are none) for the adapter's own layout.
     */
    @Override
    public int getItemViewType(int position) {
        List<ItemDelegate<T>> all = getDelegates();
        T item = dataList.get(position);
        int type = 0;
        while (type < all.size() && !all.get(type).isForViewType(item, position)) {
            type++;
        }
        return type;
    }

    @NonNull
    @Override
    public RcycViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        List<ItemDelegate<T>> all = getDelegates();
        int layout = viewType < all.size() ? all.get(viewType).getLayoutId() : layoutId;
        RcycViewHolder holder = new RcycViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
        onViewHolderCreated(holder);
        bindListener(holder);
        bindListeners(holder);
        setListener(holder);
        setListeners(holder);
        bindHolder(holder);
        onBindHolder(holder);
        bindItemListeners(holder);
        onHolderCreated(holder);
        bindHeadLayout(holder);
        convert(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RcycViewHolder holder, int position) {
        T item = dataList.get(position);
        List<ItemDelegate<T>> all = getDelegates();
        if (holder.getItemViewType() < all.size()) {
            all.get(holder.getItemViewType()).convert(holder, item, position);
        }
        convert(holder, item, position);
        bindItem(holder, item, position);
        bind(holder, item, position);
        onBind(holder, item, position);
        onBindItem(holder, item, position);
        bindLayoutEx(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
