/*
 * Shows a vertical list of curated floors, each a banner image with up to three goods cards
 * beneath it. initData2 creates the HomeRcdVM from the shared shop repository and must run before
 * initView, which reads the lateinit field. initView installs a scroll listener that loads further
 * pages through loadBanners and sets up an anonymous FloorActivityAdapter. It then requests the
 * first page and hands the view model's niceProducts list to FloorProductsObserver, which feeds
 * the adapter. Clicks on the banner and on each of the three card views go to four separate
 * listener classes, each constructed with the adapter.
 */
package com.solrolor.tfpaliy.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.databinding.FloorActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.repository.ShopRepoModule
import com.bumptech.glide.Glide
import app.listener.FloorFirstGoodsClickListener
import app.listener.FloorProductClickListener
import app.listener.FloorProductsObserver
import app.listener.FloorSecondGoodsClickListener
import app.listener.FloorThirdGoodsClickListener
import app.util.ScrollLoadHelper

class FloorActivity : BaseActivity<FloorActivityBinding>() {
    lateinit var viewModel: HomeRcdVM

    override fun getPageTitle(): String {
        return "精选好物"
    }

    override fun getLayoutId(): Int {
        return R.layout.floor_activity
    }

    override fun initData2() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return HomeRcdVM(ShopRepoModule.getShopRepository()) as T
            }
        })[HomeRcdVM::class.java]
    }

    override fun initView() {
        //业务逻辑：监听滚动及加载更多
        ScrollLoadHelper.addLoadOnceListener(mBinding.niceProductForFloorRv) {
            viewModel.loadBanners(this) {
                //当数据加载完成，开启监听，以便可以触发下次加载
                it.set(false)
            }
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.niceProductForFloorRv.layoutManager = layoutManager

        val adapter = object : FloorActivityAdapter(this, R.layout.floor) {
            override fun bindItem(holder: RcycViewHolder, niceProduct: NiceProduct, position: Int) {
                //单bind底图
                Glide.with(holder.itemView.context)
                    .load(niceProduct.floorImg)
                    .into(holder.getViewById(R.id.floor_img) as ImageView)
                //获取前三商品数据
                val goodsVoList = niceProduct.goodsVoList
                // Caps the cards at three, one per fixed child view. A floor with 5 goods gives
                // size 3, one with 2 gives size 2, and an empty list gives 0.
                val size = if (goodsVoList.size > 3) {
                    3
                } else {
                    goodsVoList.size
                }

                //最多三个商品，每个对应一个子view
                val child: Array<View> =
                    arrayOf(holder.getViewById(R.id.view1), holder.getViewById(R.id.view2), holder.getViewById(R.id.view3))
                // Visibility is set on all three views on every bind because holders are reused,
                // so a row that showed three goods and is rebound to a floor with two must hide
                // view3. INVISIBLE keeps the hidden card's space in the layout rather than
                // collapsing it.
                for (i in child.indices) child[i].visibility = if (i < size) View.VISIBLE else View.INVISIBLE
                for (i in 0 until size) {
                    //解构商品数据
                    val (vPrice, _, _, volume, zkFinalPrice, imageUrl, _, commission, _, _, title) = goodsVoList[i]
                    child[i].findViewById<TextView>(R.id.title_tv).text = title
                    child[i].findViewById<TextView>(R.id.v_price_tv).text = "￥${vPrice}"
                    child[i].findViewById<TextView>(R.id.share_bonus).text = "分享赚￥$commission"
                    child[i].findViewById<TextView>(R.id.price_tv).text = "￥${zkFinalPrice}"
                    child[i].findViewById<TextView>(R.id.sell_count_tv).text = "已售${volume}件"
                    Glide.with(holder.itemView.context)
                        .load(imageUrl)
                        .into(child[i].findViewById<ImageView>(R.id.goods_img))
                }
            }

            override fun bindListeners(holder: RcycViewHolder) {
                // Here this is the anonymous adapter, which all four listener classes take. A card
                // hidden for a short floor keeps its listener but, being INVISIBLE, receives no
                // taps.
                holder.addClickListener(holder.getViewById(R.id.floor_img), FloorProductClickListener(this))
                holder.addClickListener(
                    holder.getViewById(R.id.view1),
                    FloorFirstGoodsClickListener(this)
                )
                holder.addClickListener(
                    holder.getViewById(R.id.view2),
                    FloorSecondGoodsClickListener(this)
                )
                holder.addClickListener(
                    holder.getViewById(R.id.view3),
                    FloorThirdGoodsClickListener(this)
                )
            }
        }
        mBinding.niceProductForFloorRv.adapter = adapter
        // The first page is requested here with an empty callback, after the adapter is in place.
        // Later pages come only from the scroll listener above.
        viewModel.loadBanners(this) {}
        viewModel.niceProducts.observe(this, FloorProductsObserver(adapter))

    }
}

/**
 * The floor adapter; its listeners reach the activity through it.
 */
open class FloorActivityAdapter(val activity: FloorActivity, layoutId: Int) : RcycCmmAdapter<NiceProduct>(activity, layoutId)

/**
 * The same adapter, under the name its list observer uses.
 */
typealias FloorProductsAdapter = FloorActivityAdapter
