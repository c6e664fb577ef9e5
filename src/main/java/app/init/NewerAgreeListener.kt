/*
 * Answers AgreementDialog's agree callback only by showing a toast saying "agreed" on
 * NewerActivity.
 */
package app.init

import app.dialog.AgreementDialog
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.NewerActivity

class NewerAgreeListener(val activity: NewerActivity) : AgreementDialog.AgreeListener {
    override fun onAgree() {
        ToastUtils2.show(activity, "已同意")
    }
}
