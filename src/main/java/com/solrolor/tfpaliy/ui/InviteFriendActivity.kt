/*
 * Shows an invite page: it first loads the user info, stores its "codeUrl" and "shareUrl" strings
 * in url and shareUrl, and only then loads posters to fill a banner. The banner's page
 * transformer, its image loader and the two click listeners are set synchronously in initView,
 * before either load returns. Each of these is given the activity itself, so it can read url and
 * shareUrl once they are filled.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.listener.InviteBannerLoader
import app.listener.InviteBannerShareClickListener
import app.listener.InviteLinkCopyClickListener
import com.base.mvvmcore.ui.BaseActivity
import com.stx.xhb.androidx.transformers.Transformer
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.BA
import com.solrolor.tfpaliy.databinding.InviteFriendActivityBinding
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.toast.ToastUtils2
import com.base.mvvmcore.utils.JsonUtils

class InviteFriendActivity : BaseActivity<InviteFriendActivityBinding>() {

    lateinit var viewModel: MesVM
    /**
     * Holds an empty string until the user info arrives, and becomes null if that result is null;
     * shareUrl below follows the same rule.
     */
    var url: String? = ""
    var shareUrl: String? = ""

    override fun getLayoutId() = R.layout.invite_friend_activity;

    override fun getPageTitle(): String {
        return "邀请"
    }

    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return MesVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(MesVM::class.java)
    }

    override fun initView() {
        // Posters are requested inside the user-info callback, so the banner is filled only after
        // url and shareUrl are set; if this callback never runs, no posters are loaded.
        viewModel.loadUserInfo(this) { it1 ->
            url = it1?.let { JsonUtils.getString(it, "codeUrl") }
            shareUrl = it1?.let { JsonUtils.getString(it, "shareUrl") }
            viewModel.loadPosters(this) {
                // A state of 0 is taken as success: each poster's picture goes into a new BA's
                // img, in the server's order, and the banner is built from that list. Any other
                // state shows the server's msg instead.
                if (it.state == 0) {
                    val list: MutableList<BA> = ArrayList()
                    it.data.forEach { poster ->
                        val ba = BA()
                        ba.img = poster.picture
                        list.add(ba)
                    }
                    mBinding.banner.setBannerData(R.layout.scft_banner_layout, list as List<BA?>?)
                } else {
                    ToastUtils2.show(this, it.msg)
                }
            }
        }
        mBinding.banner.setPageTransformer(Transformer.Default)
        mBinding.banner.loadImage(InviteBannerLoader(this))
        mBinding.layout.setOnClickListener(InviteLinkCopyClickListener(this))
        mBinding.layoutSecond.setOnClickListener(InviteBannerShareClickListener(this))
    }
}
