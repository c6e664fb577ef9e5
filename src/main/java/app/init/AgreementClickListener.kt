/*
 * On click, opens MainActivity and finishes NewerActivity if the stored "is_agr_UT" flag is true.
 * Otherwise it stays on the screen and shows a toast saying the app terms were not agreed.
 */
package app.init

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.MainActivity
import com.solrolor.tfpaliy.NewerActivity

class AgreementClickListener(val activity: NewerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (SPUtils.getInstance()
                .getBoolean("is_agr_UT")
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    MainActivity::class.java
                )
            )
            activity.finish()
        } else {
            ToastUtils2.show(activity, "未同意App使用条款")
        }
    }
}
