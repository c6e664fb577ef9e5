package app.search.adapter.delegate;

import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

/**
 * One row type of a RcycCmmAdapter: its layout, the items it takes and how it binds them. The
 * delegates name each of these three steps differently, so every step has all their names here:
 * a delegate overrides one name per step, and the others lead to it.
 */
public interface ItemDelegate<T> {

    default int getLayoutId() {
        return getLayoutRes();
    }

    default int getLayoutRes() {
        return 0;
    }

    default boolean isForViewType(T item, int position) {
        return isForPosition(item, position);
    }

    default boolean isForPosition(T item, int position) {
        return matchesItem(item, position);
    }

    default boolean matchesItem(T item, int position) {
        return matches(item, position);
    }

    default boolean matches(T item, int position) {
        return false;
    }

    default void convert(RcycViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    default void bindItem(RcycViewHolder holder, T item, int position) {
        bind(holder, item, position);
    }

    default void bind(RcycViewHolder holder, T item, int position) {
    }
}
