/*
 * Sets up a team screen with a CommonVM, click listeners, a three-tab fan pager and two text
 * fields. The text fields are filled from loadJsonHome. vm is lateinit, so createVM must run
 * before initView reads it; otherwise Kotlin throws UninitializedPropertyAccessException.
 * MyTeamFragments supplies the three pages and MyTeamTitles their tab labels.
 */
package com.solrolor.tfpaliy.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.listener.MyTeamCloseClickListener
import app.listener.MyTeamCopyClickListener
import app.listener.MyTeamIntentClickListener
import app.listener.MyTeamShareClickListener
import app.util.ui.ActivityUiHelper
import app.common.base.json.asInt
import app.common.base.json.asString
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.MyTeamActivityBinding
import com.solrolor.tfpaliy.ui.adapter.TabPagerAdapter
import com.solrolor.tfpaliy.viewmodel.CommonVM

class MyTeamActivity : BaseActivity<MyTeamActivityBinding>() {
    private lateinit var vm: CommonVM
    private val fragments = MyTeamFragments()
    private val titles = MyTeamTitles()
    override fun getLayoutId(): Int =
        R.layout.my_team_activity
    override fun getPageTitle(): String {
        // Returns an empty page title.
        return ""
    }


    override fun createVM() {
        // The factory ignores modelClass and always builds a CommonVM; the cast is unchecked.
        // ViewModelProvider reuses an existing instance for this owner, so the factory runs only
        // when none exists.
        vm = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CommonVM(ShopRepoModule.getShopRepository()) as T
            }
        }.let {
            ViewModelProvider(this, it).get(CommonVM::class.java)
        }

    }

    override fun initView() {
        ActivityUiHelper.with(this).init()
        (mBinding.root.findViewById<View>(R.id.hint_txt) as TextView).text = "搜索手机号/备注"

        // Looked up from the root view rather than through a binding field.
        mBinding.root.findViewById<View>(R.id.user_header).setOnClickListener(MyTeamShareClickListener(this))
        mBinding.backBtn.setOnClickListener(MyTeamCloseClickListener(this))
        //绑定视图
        mBinding.teamVp.adapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        mBinding.teamTab.setupWithViewPager(mBinding.teamVp)
        mBinding.jumpBtn.setOnClickListener(MyTeamIntentClickListener(this))

        // Text changes only when the status is successful and data.state is 0. A null wrapper or
        // null inner payload also leaves both fields unchanged. For example, wechat "abc" and num
        // 12 yield the two labels ending in "abc" and 12.
        vm.loadJsonHome(this) { json ->
            if(json.status.isSuccessful && json.data?.state==0){
               json.data?.let { wrap ->
                   wrap.data?.let { data ->
                       mBinding.daoShi.text = "我的导师客服：${data.asString("wechat")}"
                       mBinding.teamNum.text =
                           "我的团队人数：${data.asInt("num")}"
                   }
               }
            }
        }
        // The copy listener is attached after the load request has been made.
        mBinding.copyBtn.setOnClickListener(MyTeamCopyClickListener(this))



    }
}
