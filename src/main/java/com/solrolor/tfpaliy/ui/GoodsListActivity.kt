/*
 * Shows the goods for the "mid" id from the intent in a two-column grid, loading them from
 * HomeRcdVM and fetching more as the list is scrolled. createVM builds the view model through a
 * factory over the shop repository. initView then starts the first load, adds the scroll listener,
 * grid layout, spacing and adapter, and only then observes viewModel.more to push results into the
 * adapter. viewModel is lateinit, so createVM must have run before initView or getViewModel touch
 * it.
 */
package com.solrolor.tfpaliy.ui

import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cc.norrozo.superdecoration.SuperOffsetDecoration
import com.base.mvvmcore.ui.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.databinding.GoodsListActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.repository.ShopRepoModule
import app.listener.GoodsListItemClickListener
import app.listener.GoodsListObserver
import app.util.DateTimeUtils
import app.util.ScreenUtils
import app.util.ScrollLoadHelper

class GoodsListActivity : BaseActivity<GoodsListActivityBinding>() {
    private lateinit var viewModel: HomeRcdVM
    /**
     * Read from the intent on first access only, and -1 when the extra is missing.
     */
    private val midLazy = lazy { intent.getLongExtra("mid", -1) }
    val mid by midLazy
    fun getViewModel(): HomeRcdVM {
        return viewModel
    }

    override fun getPageTitle(): String {
        return "商品列表"
    }

    override fun createVM() {
        viewModel = ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    // The factory ignores modelClass and always builds a HomeRcdVM; the unchecked
                    // cast holds only because get below asks for that class.
                    return HomeRcdVM(ShopRepoModule.getShopRepository()) as T
                }
            }
        ).get(HomeRcdVM::class.java)
    }

    override fun initView() {
        // The first load passes an empty callback, and it runs whatever mid is, even -101.
        viewModel.loadTimeGoods(this, DateTimeUtils.publishTimeSlot, mid, {

        })
        val recyclerView = mBinding.listRv
        ScrollLoadHelper.addLoadOnceListener(recyclerView) {
            // With mid equal to -101, scrolling triggers no further loads, so only the first load
            // above ever runs.
            if (mid != -101L) {
                viewModel.loadTimeGoods(this, DateTimeUtils.publishTimeSlot, mid, {
                    it.set(false)
                })
            }
        }
        val gridLayoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = gridLayoutManager
        // The offsets are uneven, 10 on the left and 15 on the right, and are applied through the
        // grid manager so both columns are spaced.
        val builder = SuperOffsetDecoration.Builder(gridLayoutManager, this)
        builder.setTop(10f)
        builder.setBottom(15f)
        builder.setLeft(10f)
        builder.setRight(15f)
        recyclerView.addItemDecoration(builder.build())
        val adapter = object : GoodsListAdapter(this, R.layout.home_recommend_item) {
            // Binds one cell: the three money amounts get a ￥ prefix and the count is wrapped as a
            // sold label, so a count of 12 shows as 已售12件.
            override fun convert(holder: RcycViewHolder, goodsVo: GoodsVo, pos: Int) {
                holder.setText(R.id.textView139, goodsVo.title)
                holder.setText(R.id.textView140, goodsVo.shop_title)
                holder.setText(R.id.textView141, "￥" + goodsVo.coupon_amount)
                holder.setText(R.id.textView143, "分享赚￥" + goodsVo.shareMoney)
                holder.setText(R.id.textView144, "店长赚￥" + goodsVo.shopMoney)
                holder.setText(R.id.textView145, "￥" + goodsVo.goodsPrice)
                holder.setText(R.id.textView142, "已售" + goodsVo.goodsCount + "件")
                // Loads at original size with a placeholder while loading, and rounds the corners
                // by 10dp converted to pixels.
                Glide.with(holder.itemView.context).load(goodsVo.img).apply(
                    RequestOptions()
                        .placeholder(R.mipmap.default_image)
                        .override(SIZE_ORIGINAL)
                        .transform(RoundedCorners(ScreenUtils.dpToPx(10f)))
                ).into(holder.getView(R.id.imageView8) as ImageView)
            }

            override fun bindListener(holder: RcycViewHolder) {
                // The listener gets the adapter, whose activity field lets it reach this screen.
                holder.setItemClickListener(holder.itemView, GoodsListItemClickListener(this))
            }
        }
        recyclerView.adapter = adapter
        // Observed after the adapter is attached, so results arriving from more have a list to
        // fill.
        viewModel.more.observe(this, GoodsListObserver(adapter))
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_list_activity
    }
}

/**
 * The goods list adapter; its listeners reach the activity through it.
 */
open class GoodsListAdapter(val activity: GoodsListActivity, layoutId: Int) : RcycCmmAdapter<GoodsVo>(activity, layoutId)
