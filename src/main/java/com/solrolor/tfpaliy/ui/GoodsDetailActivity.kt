/*
 * Builds a goods detail screen on top of the Web base class. It takes an item id from the incoming
 * link and picks one of three loading paths by the link's prefix. The responses fill the price
 * labels, a favorite or select toggle, and detailUrl. initViews first creates a CommonVM through
 * an inline factory, then starts requests on CommonVM and StateVM whose callbacks write into the
 * views and into the detailUrl, collected and selected fields. Last, it observes the view model's
 * uri LiveData and attaches click listeners built from this activity, the id and the views.
 */
package com.solrolor.tfpaliy.ui

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.base.json.asInt
import app.common.base.json.asString
import app.data.repository.ShopRepoModule
import app.session.UserManager
import app.listener.GoodsBuyClickListener
import app.listener.GoodsDetailBackListener
import app.listener.GoodsDetailImageObserver
import app.listener.GoodsDetailOpenListener
import app.listener.GoodsDetailScrollToTopListener
import app.listener.GoodsFavoriteClickListener
import app.listener.GoodsFavoriteListener
import app.listener.GoodsPosterShareListener
import app.listener.GoodsShareClickListener
import app.util.ui.ActivityUiHelper
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.basic.Web
import com.solrolor.tfpaliy.viewmodel.CommonVM
import com.solrolor.tfpaliy.viewmodel.StateVM

class GoodsDetailActivity : Web() {

    /**
     * Assigned at the start of initViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CommonVM

    /**
     * Set to true only in the third branch, when the user's userType is not above 0 and the
     * response's "type" is 1; nothing here sets it back to false.
     */
    var collected = false

    /**
     * Set to true only in the third branch, when userType is above 0 and the response's "select"
     * is 1.
     */
    var selected:Boolean=false

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_detail
    }

    /**
     * Stays null until a branch callback succeeds; the source is clickURL, the first url entry's
     * mobile_url, or the url field, depending on the branch.
     */
    var detailUrl: String? = null
    var shopUrl = ""
    override fun setupWeb() {
        // The status bar is made transparent before init runs, so the fake bar below fills the
        // space it leaves.
        ActivityUiHelper.with(this).apply {
            transparentStatusBar()
            init()
        }

        // The fake bar takes the place of the status bar above the content
        (findViewById<View>(R.id.fake_bar).layoutParams as ConstraintLayout.LayoutParams).height =
            ActivityUiHelper.getStatusBarHeight(this)
    }

    override fun initViews() {
        // Takes everything after the first "item_id=", e.g. "...&item_id=123" gives "123"; any
        // text after the id stays in the result.
        val id = link.substring(link.indexOf("item_id=") + "item_id=".length)
        Log.d("ddd", "gid = $id")

        // The factory ignores modelClass and always builds a CommonVM; the unchecked cast holds
        // because get asks for CommonVM.
        viewModel = ViewModelProvider(this,object :ViewModelProvider.Factory{
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CommonVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(CommonVM::class.java)
        val favIv = findViewById<ImageView>(R.id.icon)
        val ncTv = findViewById<TextView>(R.id.collect)
        val shareMoneyTv = findViewById<TextView>(R.id.shareMoney)
        val shopMoneyTv = findViewById<TextView>(R.id.shopMoney)

        // For both of these prefixes the collect label is removed from layout, while the favorite
        // icon only hides and keeps its space.
        if(link.startsWith("http://app.goods.example/#/xHPinDuoDuoGoodsDetails")
            ||link.startsWith("http://app.goods.example/#/xHJingDongGoodsDetails")){
            ncTv.visibility=View.GONE
            favIv.visibility=View.INVISIBLE
        }

        if (link.startsWith("http://app.goods.example/#/xHJingDongGoodsDetails")) {
            // This branch passes type 1 and the second-prefix branch passes 0, both with an empty
            // callback.
            viewModel.loadUriByIdAndType(this, id, 1) {}
            viewModel.loadJsonByGidAlt(this, id) { response ->
                if (response.status.isSuccessful && response.data?.state == 0) {
                    // Prices are written only when the status is successful and state is 0; each
                    // value gets a "￥" prefix.
                    response.data?.data?.apply {
                        shareMoneyTv.setText("￥" + asString("shareMoney"))
                        shopMoneyTv.setText("￥" + asString("shopMoney"))
                    }
                }
            }

            // 13 is the length of "?materialUrl=", so this takes the text between that marker and
            // "&item_id=", e.g. "...?materialUrl=abc&item_id=9" gives "abc". It shadows the link
            // property inside this branch.
            val link = this.link.substring(this.link.indexOf("?materialUrl=")+13,this.link.indexOf("&item_id="))
            StateVM.obtain(this, ShopRepoModule.getShopRepository())
                .fetchUrlInfo(this, link) { response ->
                    if (response.status.isSuccessful && response.data?.state == 0) {
                        response.data?.data?.apply {
                            // clickURL sits one level deeper, in a nested "data" object; a null
                            // value leaves detailUrl as it was.
                            val data1from = getAsJsonObject("data")
                            val url = data1from.asString("clickURL")
                            url?.let {
                                detailUrl = it
                            }
                        }
                    }
                }
        } else if (link.startsWith("http://app.goods.example/#/xHPinDuoDuoGoodsDetails")) {
            viewModel.loadUriByIdAndType(this, id, 0) {}
            viewModel.loadGoodsJsonByGid(this, id) { response ->
                if (response.status.isSuccessful && response.data?.state == 0) {
                    response.data?.data?.apply {
                        shareMoneyTv.setText("￥" + asString("shareMoney"))
                        shopMoneyTv.setText("￥" + asString("shopMoney"))
                    }
                }
            }
            StateVM.obtain(this, ShopRepoModule.getShopRepository())
                .loadGoodsInfo(this, id) { response ->
                    if (response.status.isSuccessful && response.data?.state == 0) {
                        response.data?.data?.apply {
                            // Only the first element of the "url" array is read, for its
                            // mobile_url.
                            val data1from = getAsJsonArray("url")
                                .get(0).asJsonObject
                            val url = data1from.asString("mobile_url")
                            url?.let {
                                detailUrl = it
                            }
                        }
                    }
                }
        } else {
            viewModel.loadUriByIdAlt(this,id){}
            // id must parse as a Long, or toLong throws NumberFormatException before the request
            // starts.
            viewModel.loadWrapByLong(this, id.toLong()) { response ->
                if (response.status.isSuccessful && response.data?.state == 0) {
                    response.data?.data?.apply {
                        // Unlike the other branches, this assigns directly, so a missing "url"
                        // sets detailUrl to null.
                        detailUrl = asString("url")
                    }
                }
            }

            viewModel.loadJsonByGidTwo(this, id) { response ->
                if (response.status.isSuccessful && response.data?.state == 0) {
                    response.data?.data?.apply {
                        shareMoneyTv.setText("￥" + asString("shareMoney"))
                        shopMoneyTv.setText("￥" + asString("shopMoney"))
                        // A "type" of 1 picks icon_sc and any other value picks icon_qx_gz; the
                        // same field later drives the collect label for users whose userType is
                        // not above 0.
                        val type = asInt("type")
                        when (type) {
                            1 -> {
                                favIv.setImageResource(R.drawable.icon_sc)
                            }
                            else -> {
                                favIv.setImageResource(R.drawable.icon_qx_gz)
                            }
                        }
                        // Users with userType above 0 get the select label, driven by "select";
                        // all others get the collect label, driven by "type".
                        if (UserManager.getUser().userType > 0) {
                            val myType = this.asInt("select")
                            when (myType) {
                                1 -> {
                                    ncTv.setText("精选")
                                    ncTv.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(this@GoodsDetailActivity,R.drawable.ic_selected),null,null)
                                    selected = true
                                }
                                else -> {
                                    ncTv.setText("精选")
                                    ncTv.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(this@GoodsDetailActivity,R.drawable.ic_select),null,null)
                                }
                            }
                        } else {
                            val myType = this.asInt("type")
                            when (myType) {
                                1 -> {
                                    ncTv.setText("收藏")
                                    ncTv.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(this@GoodsDetailActivity,R.drawable.ic_collect_already),null,null)
                                    collected = true
                                }
                                else -> {
                                    ncTv.setText("收藏")
                                    ncTv.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(this@GoodsDetailActivity,R.drawable.ic_collect),null,null)
                                }
                            }
                        }

                    }
                }
            }
        }
        // Observes for the activity's lifecycle, so updates stop once the activity is destroyed.
        viewModel.uri.observe(this, GoodsDetailImageObserver(this))

        findViewById<View>(R.id.back).setOnClickListener(GoodsDetailBackListener(this))
        favIv.setOnClickListener(GoodsFavoriteClickListener(this,id,favIv,ncTv))
        findViewById<View>(R.id.scroll_top).setOnClickListener(
            GoodsDetailScrollToTopListener(this)
        )

        // This home id comes from com.sdk's R class, not from the app's own R.
        findViewById<View>(com.sdk.R.id.home).setOnClickListener(GoodsDetailOpenListener(this))

        // The text label and the favorite icon each get their own listener, built from the same id
        // and the same two views.
        ncTv.setOnClickListener(GoodsFavoriteListener(this,id,favIv,ncTv))
        findViewById<View>(R.id.share).setOnClickListener(GoodsShareClickListener(this,id))
        findViewById<View>(R.id.share_by_poster).setOnClickListener(GoodsPosterShareListener(this,id))
        findViewById<View>(R.id.buy).setOnClickListener(GoodsBuyClickListener(this))
    }
}
