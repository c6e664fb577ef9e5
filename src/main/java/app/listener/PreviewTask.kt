package app.listener

import com.lxj.xpopup.core.BasePopupView
import com.solrolor.tfpaliy.ui.PreviewPhotoActivity

/**
 * A picture of the photo preview being loaded as a bitmap to share (BitmapLoadTarget): the pager
 * it is shown in and the loading popup shown meanwhile.
 */
class PreviewTask(
    val owner: PreviewPhotoActivity.PreviewPagerAdapter,
    val loadingPopup: BasePopupView
)
