/*
 * Adds a thin separator after list items. getItemOffsets reserves dividerSize pixels after each
 * qualifying item, and onDraw paints a rectangle of the same size there. Both go through
 * hasDivider, so the space kept and the line drawn agree on which items get one.
 */
package com.solrolor.tfpaliy.widget.view.rcyc.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1dp light grey line between list items: below each item for RecyclerView.VERTICAL, right of
 * each item for RecyclerView.HORIZONTAL. Without drawLast the last item gets none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int DIVIDER_COLOR = 0xffeeeeee;

    public final int orientation;
    public final boolean drawLast;
    public final int dividerSize;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation, boolean drawLast) {
        this.orientation = orientation;
        this.drawLast = drawLast;
        // One dip converted to pixels and truncated, e.g. 2 on a screen of density 2.75.
        this.dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
        paint.setColor(DIVIDER_COLOR);
    }

    public final boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no divider. With 5 items
        // and drawLast false, positions 0 to 3 get a divider and position 4 does not.
        return pos != RecyclerView.NO_POSITION && (drawLast || pos < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Lines span the parent between its paddings rather than just the child: full width
            // below an item in a vertical list, full height beside it in a horizontal one.
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
