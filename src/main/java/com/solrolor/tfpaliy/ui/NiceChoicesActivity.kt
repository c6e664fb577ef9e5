/*
 * Shows a shop preview: a RecyclerView of GoodsVo rows backed by a MoneyVM. onCreate gets the view
 * model, starts loading choices and observing the user, then wires the toolbar and the edit,
 * select-all and done controls to listeners that each receive this activity or the adapter. The
 * adapter renders rows through two delegates; any holder whose layout contains an XBanner also
 * gets banner and user observers bound to it. The adapter is seeded with a one-entry list, and
 * that same list object and the adapter are handed to the observer of the choices LiveData.
 */
package com.solrolor.tfpaliy.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.listener.BannerDataObserver
import app.listener.BannerImageLoader2
import app.listener.EditToggleClickListener
import app.listener.GoodsAdapterDelegate
import app.listener.GoodsItemDelegate
import app.listener.GoodsListObserver3
import app.listener.GoodsSwipeDeleteListener
import app.listener.NiceChoicesBackClickListener
import app.listener.NiceChoicesBannerListener
import app.listener.NiceChoicesCloseClickListener
import app.listener.NiceSortClickListener
import app.listener.UserInfoObserver
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.adapter.RecyItemTouchHelperCallback
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.MoneyVM
import kotlin.jvm.internal.Ref

class NiceChoicesActivity : AppCompatActivity() {
    lateinit var viewModel: MoneyVM
    private lateinit var nvRv: RecyclerView
    var isChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nice_choices)
        // ViewModelProvider keeps one MoneyVM per activity scope, so this factory runs only when
        // no instance exists yet. Every MoneyVM it builds shares ShopRepoModule.getShopRepository().
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MoneyVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(MoneyVM::class.java)
        // The callback passed here is empty, so this screen only reacts to choices through the
        // choices observer registered at the end of onCreate.
        viewModel.loadChoices(this,) { }
        viewModel.observeUser(this,)

        // The toolbar is nullable and configured through ?.apply, so a layout without R.id.toolbar
        // skips the title and navigation setup instead of crashing.
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        toolbar?.apply {
            title = "店铺预览"
            setNavigationIcon(R.drawable.arrow_down)
            setNavigationOnClickListener(NiceChoicesCloseClickListener(this@NiceChoicesActivity))
        }
        val tvDone = findViewById<View>(R.id.tv_done)
        val tvEdit = findViewById<View>(R.id.tv_edit)
        tvEdit.setOnClickListener(NiceChoicesBackClickListener(this))
        nvRv = findViewById(R.id.nc_rv)
        nvRv.layoutManager = LinearLayoutManager(this)

        val adapter = object : NiceChoicesAdapter(this) {
            // convert is left empty; the two delegates registered below are the only per-item
            // binding code this adapter supplies.
            override fun convert(holder: RcycViewHolder, item: GoodsVo, holderPos: Int) {}

            override fun registerDelegates() {
                // Inside this object expression, this is the adapter, so each delegate reaches the
                // activity through NiceChoicesAdapter.activity.
                addItemDelegate(GoodsAdapterDelegate(this))
                addItemDelegate(GoodsItemDelegate(this))
            }

            override fun onHolderCreated(holder: RcycViewHolder) {
                val banner: View? = holder.getView(R.id.banner)
                // getView may return null or a view of another type; both cases return early, so
                // holders without a banner get no observers.
                if (banner !is XBanner) return
                // Bind the banner only once per holder
                if (banner.tag !== holder) {
                    banner.tag = holder
                    bindBanner(holder, banner)
                }
            }

            fun bindBanner(holder: RcycViewHolder, banner: XBanner) {
                // The observers use the activity as lifecycle owner, so LiveData removes them when
                // the activity is destroyed. Every banner holder that passes the tag check adds
                // its own pair of observers.
                viewModel.observeBanners(this@NiceChoicesActivity)
                viewModel.user.observe(this@NiceChoicesActivity,UserInfoObserver(this,holder))
                viewModel.bannerAds.observe(this@NiceChoicesActivity,BannerDataObserver(banner))
                banner.loadImage(BannerImageLoader2)
                banner.setOnItemClickListener(NiceChoicesBannerListener(this))
            }
        }

        // The touch callback wraps the same adapter instance that is set on nvRv below, with
        // fixedRows set to 1.
        val callback = RecyItemTouchHelperCallback(adapter, fixedRows = 1)
        callback.setListener(GoodsSwipeDeleteListener(this))
        ItemTouchHelper(callback).attachToRecyclerView(nvRv)
        nvRv.adapter = adapter

        // A BooleanRef is a mutable box, so EditToggleClickListener shares one edit flag by
        // reference; it starts as false.
        val editState = Ref.BooleanRef()
        editState.element = false
        val tvSelectedAll = findViewById<View>(R.id.tv_selected_all)
        tvSelectedAll.setOnClickListener(EditToggleClickListener(this,editState,tvDone,adapter))
        tvDone.setOnClickListener(NiceSortClickListener(this,adapter))

        val list = ArrayList<GoodsVo>()
        // Before choices are delivered, the list holds one GoodsVo built from zeros, empty strings
        // and a null last field.
        list.add(GoodsVo(0,0,"","","","",0L,0.0,0.0,"","",0,"",null))
        adapter.setData(list)
        // GoodsListObserver3 receives the same list object that was passed to setData, together
        // with the adapter.
        viewModel.choices.observe(this,GoodsListObserver3(list,adapter))
    }
}

/**
 * The shop preview adapter; its delegates and listeners reach the activity through it.
 */
open class NiceChoicesAdapter(val activity: NiceChoicesActivity) : RcycCmmAdapter<GoodsVo>(activity)
