/*
 * Shows a fixed toast message on click and does nothing else.
 */
package app.home.recommend

import android.view.View
import app.toast.ToastUtils2

class DevelopingToastListener(private val binder: GiftItemBinder2) : View.OnClickListener
{
	override fun onClick(v: View?) {
		ToastUtils2.show(binder, "该功能正在开发中...")
	}
}
