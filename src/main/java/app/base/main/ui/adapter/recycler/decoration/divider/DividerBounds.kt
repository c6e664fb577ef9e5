package app.base.main.ui.adapter.recycler.decoration.divider

/**
 * The four sides of a list item's divider. A side given true starts 1dp wide, the others 0dp.
 */
class DividerBounds(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {

    /**
     * One side: its width in dp, its colour, and the paddings, in dp, at its two ends.
     */
    class Side(var width: Float) {
        var color = 0
        var startPadding = 0f
        var endPadding = 0f
    }

    val left = Side(if (left) 1f else 0f)
    val top = Side(if (top) 1f else 0f)
    val right = Side(if (right) 1f else 0f)
    val bottom = Side(if (bottom) 1f else 0f)

    /**
     * Sets the colour and the end paddings of all four sides.
     */
    fun setColorAndMargins(color: Int, marginStart: Float, marginEnd: Float) {
        for (side in listOf(left, top, right, bottom)) {
            side.color = color
            side.startPadding = marginStart
            side.endPadding = marginEnd
        }
    }
}
