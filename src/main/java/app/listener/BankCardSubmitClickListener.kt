/*
 * Checks the add-bank-card form and submits it as JSON through the activity's vm.loadWrapByInfo.
 * The screen closes once the reply succeeds. Only the owner name and card number are required; the
 * bank name is sent even when empty.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import com.solrolor.tfpaliy.ui.AddBankCardActivity
import app.toast.ToastUtils2
import org.json.JSONObject

class BankCardSubmitClickListener(private val activity: AddBankCardActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        if(TextUtils.isEmpty(activity.mBinding.bcClientCet.text.toString())) {
            ToastUtils2.show(activity, "姓名不能为空")
            return
        }
        if(TextUtils.isEmpty(activity.mBinding.bcIdCet.text.toString())) {
            ToastUtils2.show(activity, "卡号不能为空")
            return
        }

        val json = JSONObject()
        json.put("bankCard", activity.mBinding.bcIdCet.text.toString())
        json.put("bankName", activity.mBinding.bcNameCet.text.toString())
        json.put("ownerName", activity.mBinding.bcClientCet.text.toString())
        // An id of -1 means there is no existing record, so the id key is left out; any other id
        // is included.
        if(activity.id != -1) json.put("id", activity.id)
        activity.vm.loadWrapByInfo(activity, json.toString()){
            // Both a successful status and a state of 0 are needed before the toast and finish;
            // any other reply does nothing.
            if(!it.status.isSuccessful || it.data?.state != 0) return@loadWrapByInfo
            ToastUtils2.show(activity, "已绑定")
            activity.finish()
        }
    }
}
