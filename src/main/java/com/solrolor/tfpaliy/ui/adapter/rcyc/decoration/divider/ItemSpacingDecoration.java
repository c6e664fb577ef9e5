/*
 * Adds spacing around grid or list items after a fixed number of leading items, taken either from
 * a plug-in OffsetApplier or from a built-in column rule. With two or more columns, the rule puts
 * half the spacing on each inner side of a column, so two neighbouring items leave one full gap
 * between them and the outer edges get none; a single column gets half on both sides.
 */
package com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public int halfSpacing;
    public OffsetApplier offsetApplier;
    public int leadingItemCount;
    public int spanCount;
    public int bottomSpacing;

    public ItemSpacingDecoration(int leadingItemCount, int spanCount, int bottomSpacing, int spacing) {
        this.leadingItemCount = leadingItemCount;
        this.spanCount = spanCount;
        this.bottomSpacing = bottomSpacing;
        // Integer division: a spacing of 15 gives 7 per side, so 14 in total.
        this.halfSpacing = spacing / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adapter positions below leadingItemCount, and NO_POSITION (-1), give a negative pos and
        // therefore zero offsets.
        int pos = parent.getChildAdapterPosition(view) - leadingItemCount;
        if (pos >= 0) {
            // An installed applier takes over completely and gets the shifted pos; outRect is not
            // cleared here, so it must set every side it needs.
            if (offsetApplier != null)
                offsetApplier.applyOffsets(outRect, pos);
            else {
                outRect.bottom = bottomSpacing;
                if (spanCount == 1) {
                    outRect.top = 0;
                    outRect.right = outRect.left = halfSpacing;
                } else {
                    // Column index within the row: with 3 columns, pos 5 gives 2, the last column,
                    // so left gets half and right gets 0.
                    int m = pos % spanCount;
                    if (m == 0) {
                        outRect.top = 0;
                        outRect.left = 0;
                        outRect.right = halfSpacing;
                    } else if (m == spanCount - 1) {
                        outRect.top = 0;
                        outRect.left = halfSpacing;
                        outRect.right = 0;
                    } else {
                        outRect.top = 0;
                        outRect.right = outRect.left = halfSpacing;
                    }
                }
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * List item offsets applier interface.
     */
    public interface OffsetApplier {
        /**
         * Called whenever calculating the offsets.
         *
         * @param outRect offsets to fill in.
         * @param pos     item position on the list.
         */
        void applyOffsets(Rect outRect, int pos);
    }
}
