/*
 * Shows the message box screen. A toolbar's navigation icon is wired to NoticeBoxBackListener, and
 * two entries, to_msg_me and to_msg_other, each get their own open listener built with this
 * activity. The activity keeps no state, so all behaviour after a tap lives in those listeners.
 */
package com.solrolor.tfpaliy.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.listener.NoticeBoxBackListener
import app.listener.NoticeBoxOpenListener
import app.listener.NoticeBoxOpenListener2
import com.solrolor.tfpaliy.R

class NoticeBoxActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_box)

        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        toolbar?.apply {
            title = "消息"
            setNavigationIcon(R.drawable.arrow_down)
            setNavigationOnClickListener(NoticeBoxBackListener(this@NoticeBoxActivity))
        }
        this.findViewById<View>(R.id.to_msg_me).setOnClickListener(NoticeBoxOpenListener(this))
        this.findViewById<View>(R.id.to_msg_other).setOnClickListener(NoticeBoxOpenListener2(this))
    }
}
