// Stand-in for SuperRecyclerView's OnMoreListener: asked for more items when the list nears its end.
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
