package app.widget.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

/** The app's popups, built with XPopup. */
object PopupDialog {

    /** XPopup's builder under the names the screens call. */
    class PopupBuilder(context: Context) : XPopup.Builder(context) {
        /** false keeps the popup open on the back key. */
        fun setCancelable(cancelable: Boolean) = apply { dismissOnBackPressed(cancelable) }

        /** false keeps the popup open on a tap outside it. */
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { dismissOnTouchOutside(cancel) }

        /** Hands this builder's settings to the popup, which the caller then shows. */
        fun attachPopup(popup: BasePopupView): BasePopupView = asCustom(popup)

        /** A confirm popup whose cancel button only closes it. */
        fun confirm(title: CharSequence, content: CharSequence, listener: OnConfirmListener): BasePopupView =
            asConfirm(title, content, listener, null)
    }
}
