/*
 * Reserves space for, and paints, coloured divider bars on any of the four sides of RecyclerView
 * items, with subclasses deciding per layout position which sides get one. getItemOffsets and
 * onDraw both ask getDividerSides for a flag array (left, top, right, bottom) and read widths,
 * paddings and colours from the shared dividerConfig, converting dp to pixels through dpToPx. The
 * four draw methods place a rect of the full divider width just outside the child's margins. They
 * all share one Paint whose colour is set before each rect.
 */
package com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.main.ui.adapter.recycler.decoration.divider.DividerBounds;

public abstract class RcycDividerDecoration extends RecyclerView.ItemDecoration {

    public final DividerBounds dividerConfig;
    public Context context;
    public Paint mPaint;

    public RcycDividerDecoration(Context context) {
        this.context = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // Every instance starts from these constructor flags; widths, paddings and colours are
        // read from this object again at each layout and draw.
        dividerConfig = new DividerBounds(false, false, false, true);

    }

    public DividerBounds getDividerConfig() {
        return dividerConfig;
    }

    /**
     * Checked only in onDraw: returning true hides the dividers at that position, while
     * getItemOffsets still reserves their space.
     */
    public abstract boolean shouldSkipDivider(int pos);

    // Flags for the left, top, right and bottom dividers of the item at pos.
    public abstract boolean[] getDividerSides(int pos);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the layout position, as onDraw does, so both ask getDividerSides about the same
        // index; a negative value leaves outRect as it was passed in.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos > -1) {
            boolean[] sides = getDividerSides(pos);
            if (sides == null) {
                outRect.set(0, 0, 0, 0);
            } else {

                int left = 0;
                int right = 0;
                int top = 0;
                int bottom = 0;
                // A non-empty array must hold at least four flags, or indexing throws; an empty
                // array skips the loop and gives all-zero offsets. Left and right reserve half the
                // width, top and bottom the whole: at 1dp on a 3x density screen dpToPx gives 3px,
                // so left gets 1 and bottom gets 3.
                for (int i = 0; i < sides.length; i++) {
                    if (sides[0]) {
                        left = dpToPx(context, dividerConfig.getLeft().getWidth()) / 2;
                    }
                    if (sides[1]) {
                        top = dpToPx(context, dividerConfig.getTop().getWidth());
                    }
                    if (sides[2]) {
                        right = dpToPx(context, dividerConfig.getRight().getWidth()) / 2;

                    }
                    if (sides[3]) {
                        bottom = dpToPx(context, dividerConfig.getBottom().getWidth());
                    }
                }
                outRect.set(left, top, right, bottom);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Drawn beneath the item views because this is onDraw, not onDrawOver; only the children
        // currently attached are visited.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            boolean[] sides = getDividerSides(pos);
            if (sides == null) {
                continue;
            }

            // shouldSkipDivider is tested before each pass, so returning true skips every side of
            // that item.
            for (int j = 0; j < sides.length && !shouldSkipDivider(pos); j++) {
                if (sides[0]) {
                    drawLeft(child, c, parent);
                }
                if (sides[1]) {
                    drawTop(child, c, parent);
                }
                if (sides[2]) {
                    drawRight(child, c, parent);
                }
                if (sides[3]) {
                    drawBottom(child, c, parent);
                }
            }
        }

    }

    public final void drawLeft(View child, Canvas c, RecyclerView parent) {

        int top, bottom, left, right;
        // A padding of zero or less stretches the bar one divider width past the child's top or
        // bottom; a positive padding pulls that end in. Example: width 1dp at 2x density, top 100,
        // no margin: padStart 0 gives top 98, while startPadding 8dp gives top 116.
        int padStart = dividerConfig.getLeft().getStartPadding() <= 0 ? -dpToPx(context, dividerConfig.getLeft().getWidth()) : dpToPx(context, dividerConfig.getLeft().getStartPadding());
        int padEnd = dividerConfig.getLeft().getEndPadding() <= 0 ? dpToPx(context, dividerConfig.getLeft().getWidth()) : -dpToPx(context, dividerConfig.getLeft().getEndPadding());

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        top = child.getTop() - params.topMargin + padStart;
        bottom = child.getBottom() + params.bottomMargin + padEnd;
        // The bar ends at the child's left margin edge and is the full width wide, although
        // getItemOffsets reserved only half of it on this side.
        right = child.getLeft() - params.leftMargin;
        left = right - dpToPx(context, dividerConfig.getLeft().getWidth());
        mPaint.setColor(dividerConfig.getLeft().getColor());
        c.drawRect(left, top, right, bottom, mPaint);
    }

    public final int dpToPx(Context context, float value) {
        // Multiplies by the screen density and truncates toward zero: 1.5dp at density 1 gives
        // 1px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics());
    }

    public final void drawRight(View child, Canvas c, RecyclerView parent) {

        int top, bottom, left, right;

        // Same padding rule as drawLeft, applied along the right edge.
        int padStart = dividerConfig.getRight().getStartPadding() <= 0 ? -dpToPx(context, dividerConfig.getRight().getWidth()) : dpToPx(context, dividerConfig.getRight().getStartPadding());
        int padEnd = dividerConfig.getRight().getEndPadding() <= 0 ? dpToPx(context, dividerConfig.getRight().getWidth()) : -dpToPx(context, dividerConfig.getRight().getEndPadding());

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        top = child.getTop() - params.topMargin + padStart;
        bottom = child.getBottom() + params.bottomMargin + padEnd;
        left = child.getRight() + params.rightMargin;
        right = left + dpToPx(context, dividerConfig.getRight().getWidth());

        mPaint.setColor(dividerConfig.getRight().getColor());
        c.drawRect(left, top, right, bottom, mPaint);

    }

    public final void drawTop(View child, Canvas c, RecyclerView parent) {

        int top, bottom, left, right;
        // For horizontal bars the padding rule works along x: zero or less stretches the bar one
        // width past each side, and a positive padding insets that end.
        int padStart = dividerConfig.getTop().getStartPadding() <= 0 ? -dpToPx(context, dividerConfig.getTop().getWidth()) : dpToPx(context, dividerConfig.getTop().getStartPadding());
        int padEnd = dividerConfig.getTop().getEndPadding() <= 0 ? dpToPx(context, dividerConfig.getTop().getWidth()) : -dpToPx(context, dividerConfig.getTop().getEndPadding());

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        left = child.getLeft() - params.leftMargin + padStart;
        right = child.getRight() + params.rightMargin + padEnd;
        // The bar ends at the top margin edge and rises by the full width, matching the full top
        // offset reserved in getItemOffsets.
        bottom = child.getTop() - params.topMargin;
        top = bottom - dpToPx(context, dividerConfig.getTop().getWidth());
        mPaint.setColor(dividerConfig.getTop().getColor());
        c.drawRect(left, top, right, bottom, mPaint);
    }

    public final void drawBottom(View child, Canvas c, RecyclerView parent) {
        int top, bottom, left, right;
        int padStart = dividerConfig.getBottom().getStartPadding() <= 0 ? -dpToPx(context, dividerConfig.getBottom().getWidth()) : dpToPx(context, dividerConfig.getBottom().getStartPadding());
        int padEnd = dividerConfig.getBottom().getEndPadding() <= 0 ? dpToPx(context, dividerConfig.getBottom().getWidth()) : -dpToPx(context, dividerConfig.getBottom().getEndPadding());

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        left = child.getLeft() - params.leftMargin + padStart;
        right = child.getRight() + params.rightMargin + padEnd;
        // Begins at the bottom margin edge and extends down by the full width, matching the bottom
        // offset reserved in getItemOffsets.
        top = child.getBottom() + params.bottomMargin;
        bottom = top + dpToPx(context, dividerConfig.getBottom().getWidth());
        mPaint.setColor(dividerConfig.getBottom().getColor());
        c.drawRect(left, top, right, bottom, mPaint);
    }
}
