/*
 * Shows a vertical list of snap-up goods for the single time slot passed in the fragment arguments
 * under "time". initView creates the view model first, since every later step uses the lateinit
 * field. It then asks the view model to load goods for that slot and sets up the RecyclerView with
 * an anonymous adapter that fills each row and attaches a click handler. Finally it observes the
 * view model's `more` LiveData with the view lifecycle, through an observer that holds the
 * adapter. The adapter keeps a reference back to the fragment, which its listeners use.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.home.recommend.CountDownBuyAdObserver
import app.home.recommend.CountDownBuyItemClick
import com.base.mvvmcore.ui.BaseFragment
import com.bumptech.glide.Glide
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM

/**
 * 描述:闪购商品列表
 */
class CountDownBuyFragment:BaseFragment() {

    override fun getLayoutResource(): Int = R.layout.fragment_cd_buy

    override fun getTransactionTag(): String  = "cd_buy"


    /**
     * Evaluated on first read, which is the load call in initView. A missing arguments bundle
     * throws NullPointerException, while a bundle without the "time" key yields "".
     */
    val time: String by lazy {
        arguments?.getString("time", "") ?: throw NullPointerException()
    }

    /**
     * Assigned only in createViewModel; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel:HomeRcdVM

    override fun initView(view: View) {
        createViewModel()
        // Passes the fixed -101L and an empty completion lambda, so nothing is done here with the
        // call's own result.
        viewModel.loadTimeGoods(this, this.time, -101L) {}
        val cdBuyGoodsRv = view.findViewById<RecyclerView>(R.id.cd_buy_goods_rv)

        cdBuyGoodsRv.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        //闪购商品适配器
        val cdbGoodsAdapter = object : CountDownBuyAdapter(this, R.layout.item_rcyc_cd_by_goods) {
            // Every price field gets a "￥" prefix by plain string concatenation, and the sale
            // count is wrapped in text, so goodsCount 25 shows "已售25件". Each bind also writes a
            // debug log line.
            override fun bind(holder: RcycViewHolder, goodsVo: GoodsVo, pos: Int) {
                Log.d("kkk", "bind1: $goodsVo")

                holder.setText(R.id.tv_title, goodsVo.title)
                holder.setText(R.id.tv_shopTitle, goodsVo.shop_title)
                holder.setText(R.id.tv_shareMoney, "分享赚￥" + goodsVo.shareMoney)
                holder.setText(R.id.shop_pri, "￥" + goodsVo.shopMoney)
                holder.setText(R.id.after_pri, "￥" + goodsVo.goodsPrice)
                holder.setText(R.id.coupon, "￥" + goodsVo.coupon_amount)
                holder.setText(R.id.tv_saleNum, "已售" + goodsVo.goodsCount + "件")
                Glide.with(holder.itemView.context)
                        .load(goodsVo.img).into(holder.getView(R.id.iv_goodsImg) as ImageView)
            }

            override fun setListener(holder: RcycViewHolder) {
                // `this` here is the adapter, not the fragment, so the click handler reaches the
                // fragment through the adapter's `fragment` property.
                holder.setListener(holder.itemView, CountDownBuyItemClick(this))

            }
        }

        cdBuyGoodsRv.adapter = cdbGoodsAdapter


        //加载闪购商品
        viewModel.more.observe(viewLifecycleOwner, CountDownBuyAdObserver(cdbGoodsAdapter))

    }

    /**
     * The factory ignores the requested class and always builds HomeRcdVM from the shared shop
     * repository. ViewModelProvider scoped to this fragment calls it only when no instance is
     * stored yet.
     */
    fun createViewModel()
    {
        val factory = object :ViewModelProvider.Factory{
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
               return HomeRcdVM(ShopRepoModule.getShopRepository()) as T
            }
        }
        viewModel = ViewModelProvider(this,factory).get(HomeRcdVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * The snap-up goods adapter; its listeners reach the fragment through it.
 */
open class CountDownBuyAdapter(val fragment: CountDownBuyFragment, layoutId: Int) : RcycCmmAdapter<GoodsVo>(fragment.context, layoutId)
