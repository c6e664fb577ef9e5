// Stand-in for vlayout's VirtualLayoutManager: a vertical grid whose rows follow each section's LayoutHelper (columns, gaps, margins, padding, background).
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends GridLayoutManager {
    /** Divisible by every column count the helpers use (1 to 4, 6). */
    private static final int SPANS = 12;
    DelegateAdapter delegateAdapter;
    private boolean decorated;

    /**
     * Unlike vlayout's manager, a linear one that lays out each section through its helper, this
     * maps every row onto 12 spans, so three columns take 12 / 3 = 4 spans each.
     */
    public VirtualLayoutManager(Context context) {
        super(context, SPANS);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return SPANS / columns(position)[0];
            }
        });
    }

    /** The number of columns of the item's row and the item's column in it. */
    private int[] columns(int position) {
        DelegateAdapter.Place place = delegateAdapter.place(position);
        LayoutHelper helper = delegateAdapter.helpers.get(place.section);
        int span = helper.spanCount;
        int shortRow = place.count % span;
        // With 7 items in 3 columns, the last row holds 7 % 3 = 1 item, so item 6 gets {1, 0} and
        // fills the whole row.
        if (helper.autoExpand && shortRow != 0 && place.local >= place.count - shortRow) {
            return new int[]{shortRow, place.local - (place.count - shortRow)};
        }
        return new int[]{span, place.local % span};
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (!decorated) {
            view.addItemDecoration(new Sections());
            decorated = true;
        }
    }

    /** Gives each item its share of the section's gaps, margins and padding, and paints section backgrounds. */
    private class Sections extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || delegateAdapter == null) return;
            DelegateAdapter.Place place = delegateAdapter.place(position);
            LayoutHelper h = delegateAdapter.helpers.get(place.section);
            int[] column = columns(position);
            int cols = column[0], col = column[1];
            float left = h.marginLeft + h.paddingLeft, right = h.marginRight + h.paddingRight;
            float each = (left + right + (cols - 1) * h.hGap) / cols;
            float itemLeft = left + col * (h.hGap - each);
            outRect.left = Math.round(itemLeft);
            outRect.right = Math.round(each - itemLeft);
            int row = place.local / h.spanCount, rows = (place.count + h.spanCount - 1) / h.spanCount;
            outRect.top = row == 0 ? h.marginTop + h.paddingTop : h.vGap;
            outRect.bottom = row == rows - 1 ? h.marginBottom + h.paddingBottom : 0;
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (delegateAdapter == null) return;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) continue;
                DelegateAdapter.Place place = delegateAdapter.place(position);
                LayoutHelper h = delegateAdapter.helpers.get(place.section);
                if (h.bgColor == 0) continue;
                int row = place.local / h.spanCount, rows = (place.count + h.spanCount - 1) / h.spanCount;
                paint.setColor(h.bgColor);
                canvas.drawRect(h.marginLeft, getDecoratedTop(child) + (row == 0 ? h.marginTop : 0),
                        parent.getWidth() - h.marginRight, getDecoratedBottom(child) - (row == rows - 1 ? h.marginBottom : 0), paint);
            }
        }
    }
}
