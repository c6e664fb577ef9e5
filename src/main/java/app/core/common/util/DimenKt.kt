package app.core.common.util

import app.util.ScreenUtils

/** dp 转 px, as ScreenUtils.dpToPx: 20f.dp2px */
val Float.dp2px: Int
    get() = ScreenUtils.dpToPx(this)
