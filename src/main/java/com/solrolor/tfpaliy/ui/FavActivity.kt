/*
 * Shows the user's favourite goods in a paged vertical list. initData2 builds a MesVM from the
 * shared shop repository, and initView reads that lateinit field, so it must run after initData2.
 * initView asks for the first page and hooks a scroll listener that asks for further pages. It
 * binds each GoodsVo into a row through an anonymous FavGoodsAdapter and lets FavGoodsObserver
 * push the view model's goods list into that adapter. Row clicks go to listener classes that
 * receive the adapter and reach the activity through its activity field.
 */
package com.solrolor.tfpaliy.ui

import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.databinding.FavActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.data.repository.ShopRepoModule
import com.bumptech.glide.Glide
import app.listener.FavGoodsClickListener
import app.listener.FavGoodsObserver
import app.listener.FavRemoveClickListener
import app.util.ScrollLoadHelper

class FavActivity : BaseActivity<FavActivityBinding>() {
    lateinit var viewModel: MesVM

    override fun getPageTitle(): String {
        return "我的收藏"
    }

    override fun getLayoutId(): Int {
        return R.layout.fav_activity
    }

    override fun initData2() {
        // A custom factory is needed because MesVM takes a repository argument. The provider keeps
        // one instance per activity scope, so the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MesVM(ShopRepoModule.getShopRepository()) as T
            }
        })[MesVM::class.java]

    }

    override fun initView() {
        viewModel.loadGoods(this) {
        }
        //业务逻辑：监听滚动及加载更多
        ScrollLoadHelper.addLoadOnceListener(mBinding.myLikesRv) {
            viewModel.loadGoods(this) {
                //当数据加载完成，开启监听，以便可以触发下次加载
                it.set(false)
            }
        }
        mBinding.myLikesRv.layoutManager = LinearLayoutManager(this)
        val adapter = object : FavGoodsAdapter(this, R.layout.fav_goods_item) {
            override fun bindItem(holder: RcycViewHolder, goodsVo: GoodsVo, position: Int) {
                Log.d("kkk", "bind1: $goodsVo")
                holder.setText(R.id.title_tv, goodsVo.title);
                holder.setText(R.id.shopName, goodsVo.shop_title)
                holder.setText(R.id.price_tv, "￥${goodsVo.zk_final_price}");
                holder.setText(R.id.sell_count_tv, "已售${goodsVo.volume}件")

                Glide.with(holder.itemView.context)
                    .load(goodsVo.img)
                    .into(holder.getViewById(R.id.image) as ImageView)
            }

            override fun bindListeners(holder: RcycViewHolder) {
                // Inside the anonymous adapter, this is the adapter rather than the activity, and
                // that adapter is what both listener constructors take.
                holder.addClickListener(holder.getViewById(R.id.title_tv), FavRemoveClickListener(this))
                holder.addClickListener(holder.itemView, FavGoodsClickListener(this))
            }
        }
        mBinding.myLikesRv.adapter = adapter
        // The observer is attached after the adapter is set on the list, so any value the LiveData
        // delivers is handled by an adapter already on screen.
        viewModel.goods.observe(this, FavGoodsObserver( adapter))
    }
}

/**
 * The favourite goods adapter; its listeners reach the activity through it.
 */
open class FavGoodsAdapter(val activity: FavActivity, layoutId: Int) : RcycCmmAdapter<GoodsVo>(activity, layoutId)
