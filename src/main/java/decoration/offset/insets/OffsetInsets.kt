package decoration.offset.insets

/**
 * The space, in pixels, that an offset decoration keeps around items.
 */
data class OffsetInsets(val right: Float, val bottom: Float, val left: Float, val top: Float)
