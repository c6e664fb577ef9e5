/*
 * Toggles MobPush between stopped and running on each click, then updates the settings push icon
 * to match.
 */
package app.listener

import android.view.View
import com.mob.pushsdk.MobPush
import com.solrolor.tfpaliy.ui.SettingsActivity

class SettingsPushToggleClickListener(private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The branch uses the state from before the click, and the icon below reads it again after
        // the change.
        if (MobPush.isPushStopped()) {
            //恢复推送服务
            MobPush.restartPush();
        } else {
            //不再想接收通知或消息是调用，停止推送消息服务
            MobPush.stopPush();
        }
        // switch icon for the stopped / running push state
        activity.mBinding.pushToggleIv.setImageResource(if (MobPush.isPushStopped()) 2131624093 else 2131624094)
    }
}
