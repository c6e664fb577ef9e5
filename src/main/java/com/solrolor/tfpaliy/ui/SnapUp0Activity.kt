/*
 * Lists goods for a snap-up sale. The int extra "type" (default 0) picks both the page title and
 * the query passed to CommonVM.loadGoodsList. initView builds a vertical list with an anonymous
 * SnapUpAdAdapter, then loads the goods. It hands them to updateData only when the response
 * succeeds with state 0. Each row shows title, coupon, prices and image, and its buy button is
 * disabled with a sold-out label when the coupon amount is 0. Row clicks go to
 * SnapUpItemClickListener, which receives the adapter.
 */
package com.solrolor.tfpaliy.ui

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.mvvmcore.ui.BaseActivity
import com.bumptech.glide.Glide
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.databinding.SnapUp0ActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CommonVM
import app.data.repository.ShopRepoModule
import app.util.ui.ActivityUiHelper
import app.util.ScreenUtils
import app.listener.SnapUpClickListener
import app.listener.SnapUpItemClickListener

class SnapUp0Activity : BaseActivity<SnapUp0ActivityBinding>() {
    lateinit var vm: CommonVM

    /**
     * Lazy, so the intent is read on first use, from either getPageTitle or initView; a missing
     * extra gives 0.
     */
    val type: Int by lazy { intent.getIntExtra("type",0) }

    override fun createVM() {
        vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CommonVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(CommonVM::class.java)
    }

    override fun initView() {
        ActivityUiHelper.with(this).init()
        binding.headerText.setOnClickListener(SnapUpClickListener(this))
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.snapUpRv.layoutManager = linearLayoutManager
        // Inside this anonymous subclass, "this" refers to the adapter, not the activity.
        val ad=object: SnapUpAdAdapter(this,R.layout.snapup_item){
            override fun convert(holder: RcycViewHolder, goodsVo: GoodsVo, position: Int) {
                Log.d("kkk", "bind: $goodsVo")
                holder.setText(R.id.product_text,goodsVo.title)
                holder.setText(R.id.coupon_text,"优惠券${goodsVo.coupon_amount}元")
                holder.setText(R.id.old_value_text,"原价:￥${goodsVo.zk_final_price}")
                holder.setText(R.id.new_value_text,"${goodsVo.goodsPrice}")
                // Both branches set the enabled state and the label. Recycled holders would
                // otherwise keep the sold-out state of an earlier row. For example, a
                // coupon_amount of 0 shows "已抢完" disabled, while 5 shows "立即抢购" enabled.
                if (goodsVo.coupon_amount==0){
                    holder.getView<View>(R.id.now_snap_up).isEnabled=false
                    holder.setText(R.id.now_snap_up,"已抢完")
                }else{
                    holder.getView<View>(R.id.now_snap_up).isEnabled=true
                    holder.setText(R.id.now_snap_up,"立即抢购")
                }

                holder.itemView.run {
                    // Loads goodsVo.img into the row image, using the item view's context.
                    Glide.with(context)
                        .load(goodsVo.img)
                        .into(holder.getView<ImageView>(R.id.product_image))
                }

                // Only the last row gets a 50dp bottom margin; other rows, recycled ones too, have
                // none, as in the layout. The cast assumes the "btm" view sits in a LinearLayout.
                if (position==dataList.size-1) {
                    val bottomContainer = holder.getView<View>(R.id.btm)
                    val layoutParams = bottomContainer.layoutParams
                    (layoutParams as LinearLayout.LayoutParams).bottomMargin = ScreenUtils.dpToPx(50F)
                } else {
                    (holder.getView<View>(R.id.btm).layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
                }
            }

            // Attaches the item click listener to the whole row view and passes the adapter, not
            // the activity.
            override fun convert(holder: RcycViewHolder) {
                holder.setOnItemClickListener(holder.itemView,SnapUpItemClickListener(this))
            }

        }
        binding.snapUpRv.adapter=ad
        // On failure, or any state other than 0, the list keeps its current contents.
        vm.loadGoodsList(this,type){
            if (it.status.isSuccessful && it.data?.state==0)
            ad.updateData(it.data?.data)
        }
    }

    override fun getPageTitle(): String{
        // Type 0 gives the zero-yuan title; every other value gives the one-yuan title.
        return if (type==0){
            "0元狂欢抢购"
        }else "1元抢购"
    }

    override fun getLayoutId(): Int = R.layout.snap_up0_activity

}

/**
 * The snap-up goods adapter; its listeners reach the activity through it.
 */
open class SnapUpAdAdapter(val activity: SnapUp0Activity, layoutId: Int) : RcycCmmAdapter<GoodsVo>(activity, layoutId)
