package com.solrolor.tfpaliy.ui.adapter.rcyc.basic;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a RcycCmmAdapter row. It finds each view of the row once and keeps it, and sets
 * texts, colours, images and clicks by view id.
 */
public class RcycViewHolder extends RecyclerView.ViewHolder {

    /**
     * A click on a view of a row. position is the row's adapter position at the time of the click.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private final SparseArray<View> views = new SparseArray<>();
    private int positionOffset;

    public RcycViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The view with this id in the row, or null if the row has none.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View getViewById(@IdRes int id) {
        return getView(id);
    }

    public <T extends View> T findView(@IdRes int id) {
        return getView(id);
    }

    public <T extends View> T getIv(@IdRes int id) {
        return getView(id);
    }

    public void setText(@IdRes int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setTextColor(@IdRes int id, @ColorInt int color) {
        ((TextView) getView(id)).setTextColor(color);
    }

    public void setTextColorRes(@IdRes int id, @ColorRes int colorRes) {
        setTextColor(id, ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    public void setBackgroundColor(@IdRes int id, @ColorInt int color) {
        getView(id).setBackgroundColor(color);
    }

    public void setBackgroundRes(@IdRes int id, @DrawableRes int res) {
        getView(id).setBackgroundResource(res);
    }

    public void setImageResource(@IdRes int id, @DrawableRes int res) {
        ((ImageView) getView(id)).setImageResource(res);
    }

    /**
     * Shows the view, or hides it with GONE so it takes no space.
     */
    public void setVisible(@IdRes int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setChecked(@IdRes int id, boolean checked) {
        ((Checkable) getView(id)).setChecked(checked);
    }

    public void setEnabled(@IdRes int id, boolean enabled) {
        getView(id).setEnabled(enabled);
    }

    /**
     * Where the row's own adapter starts in the list's adapter (a section of a vlayout list), so
     * that clicks report the position in its own adapter.
     */
    public void setPositionOffset(int offset) {
        positionOffset = offset;
    }

    /**
     * A click on view calls l with this row's position in its adapter. The screens use the other
     * names below for the same thing.
     */
    public void setOnClickListener(View view, ItemClickListener l) {
        view.setOnClickListener(v -> {
            int position = getAdapterPosition();
            l.onItemClick(v, position == RecyclerView.NO_POSITION ? position : position - positionOffset);
        });
    }

    public void setClickListener(View view, ItemClickListener l) { setOnClickListener(view, l); }

    public void setOnItemClickListener(View view, ItemClickListener l) { setOnClickListener(view, l); }

    public void setItemClickListener(View view, ItemClickListener l) { setOnClickListener(view, l); }

    public void addClickListener(View view, ItemClickListener l) { setOnClickListener(view, l); }

    public void setListener(View view, ItemClickListener l) { setOnClickListener(view, l); }
}
