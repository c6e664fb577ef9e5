/*
 * Turns dp spacing set on a builder into pixel insets and applies them around RecyclerView items
 * through an OffsetHelper. The builder's setters convert each side from dp to px using the
 * context's display metrics, and build() passes the builder itself to the decoration's
 * constructor. The constructor packs the four sides into OffsetInsets and uses the builder's
 * helper if it has one, otherwise creates a helper from the insets and the layout manager. On each
 * layout pass, getItemOffsets asks the helper whether the view qualifies and then lets it fill
 * outRect from the item's position and the adapter's count.
 */
package cc.norrozo.superdecoration

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.offset.helper.OffsetHelper
import decoration.offset.insets.OffsetInsets

class SuperOffsetDecoration constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val offsetHelper: OffsetHelper

    init {
        val insets = OffsetInsets(builder.right, builder.bottom, builder.left, builder.top)
        // A helper held by the builder takes precedence, and then the insets and layout manager
        // are not consulted here.
        offsetHelper = builder.offsetHelper ?: OffsetHelper.create(
            insets,
            builder.layoutManager
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val totalCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        // With no adapter or an empty one, totalCount is 0 and outRect is left as RecyclerView
        // passed it. The position can be RecyclerView.NO_POSITION for a view no longer in the
        // adapter, and it is passed through unchanged.
        if (totalCount > 0 && offsetHelper.shouldApply(outRect, view, parent)) {
            offsetHelper.applyOffsets(outRect, position, totalCount)
        }
    }


    class Builder constructor(val layoutManager: LinearLayoutManager, private val context: Context) {

        var left: Float = 0f
            private set

        var top: Float = 0f
            private set

        var right: Float = 0f
            private set

        var bottom: Float = 0f
            private set

        /**
         * When non-null, init uses this helper instead of creating one.
         */
        var offsetHelper: OffsetHelper? = null
            private set

        private val displayMetrics: DisplayMetrics = context.resources.displayMetrics

        fun build(): SuperOffsetDecoration {
            return SuperOffsetDecoration(this)
        }

        fun setLeft(left: Float): Builder {
            // Each setter stores pixels, not dp: 8 dp on a screen of density 2.0 stores 16f.
            // Setting a side again overwrites the earlier value.
            this.left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, displayMetrics)
            return this
        }

        fun setTop(top: Float): Builder {
            this.top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, displayMetrics)
            return this
        }

        fun setRight(right: Float): Builder {
            this.right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, displayMetrics)
            return this
        }

        fun setBottom(bottom: Float): Builder {
            this.bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, displayMetrics)
            return this
        }
    }
}
