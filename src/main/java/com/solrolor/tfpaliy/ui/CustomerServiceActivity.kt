/*
 * Hosts the RongIM customer service conversation screen. startChat opens a customer service chat
 * from any activity. The activity itself reads targetId and title from the intent's data URI,
 * titles the toolbar, and points the ConversationFragment in its layout at a conversation URI for
 * that target. handleIntent then connects to RongIM with the saved token when the URI asks for a
 * push connection or when no client exists yet; otherwise it sets the conversation URI again.
 */
package com.solrolor.tfpaliy.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.listener.CustomerServiceCloseClickListener
import app.listener.CustomerServiceConnectCallback
import app.session.PreferenceDelegate
import com.solrolor.tfpaliy.R
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.utils.SystemUtils
import io.rong.imlib.model.CSCustomServiceInfo
import io.rong.imlib.model.Conversation
import java.util.Locale

class CustomerServiceActivity : AppCompatActivity(){

    companion object{
        /**
         * Builds the visitor info with usrName as its name, then starts the chat with target
         * "service" and the given title.
         */
        fun startChat(ctx: Activity, usrName: String){
            val customerInfo = CSCustomServiceInfo.Builder()
                .nickName("融云")
                .name(usrName)
                .referrer("10001")
                .build()
            RongIM.getInstance().startCustomerServiceChat(ctx, "service", "在线客服", customerInfo)
        }
    }

    /**
     * Both lazy values are null when the intent has no data URI or the URI lacks that parameter.
     */
    private val mtargetId  by lazy { intent.data?.getQueryParameter("targetId") }
    private val titleCS by lazy { intent.data?.getQueryParameter("title") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.customer_service_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_id)
        toolbar.title = titleCS
        toolbar.setNavigationIcon(R.drawable.back_icon)
        toolbar.setNavigationOnClickListener(CustomerServiceCloseClickListener(this))

        setConversationUri()

        handleIntent()

    }

    fun setConversationUri(){
        // The cast assumes the layout hosts a ConversationFragment with id cs_conversation.
        val fragment = supportFragmentManager
                    .findFragmentById(R.id.cs_conversation) as ConversationFragment
        // The URI uses the rong scheme with the package name as host. Its path segments are
        // conversation and the lowercased CUSTOMER_SERVICE type name, and targetId is added as a
        // query parameter.
        val uri = Uri.parse("rong://" + applicationInfo.packageName)
                .buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.CUSTOMER_SERVICE.getName().toLowerCase(Locale.getDefault()))
                .appendQueryParameter("targetId", mtargetId)
                .build()
        fragment.setUri(uri)
    }

    /**
     * 根据 Intent 中的 push 参数连接融云或设置会话界面
     */
    fun handleIntent(){
        // Delegates to the preference key ry_token, defaulting to an empty string.
        val token: String by PreferenceDelegate("ry_token", "")
        if(intent != null){
            // Only rong-scheme data URIs are handled; any other intent leaves the conversation as
            // onCreate set it.
            if(intent.data != null && intent.data!!.scheme == "rong"){
                if(intent.data!!.getQueryParameter("push") != null &&
                        intent.data!!.getQueryParameter("push") == "true"){
                    connectRongIm(token)
                }else{
                    if((RongIM.getInstance() == null || RongIM.getInstance().rongIMClient == null)){
                        connectRongIm(token)
                    }else{
                        //设置会话界面
                        setConversationUri()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.cs_conversation) as ConversationFragment?
        if (!fragment!!.onBackPressed()) {
            finish()
        }
    }

    fun connectRongIm(token: String){
        //连接融云
        if (applicationInfo.packageName == SystemUtils.getCurProcessName(applicationContext)) {
            RongIM.connect(token, CustomerServiceConnectCallback(this))
        }
    }
}
