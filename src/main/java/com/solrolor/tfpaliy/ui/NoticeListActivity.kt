/*
 * Lists notices in a RecyclerView, built from a MesVM that is created through a factory over the
 * shared shop repository. The isMe intent extra picks the toolbar title and is passed to
 * loadNotices. The resulting list is handed to the adapter only when it is non-empty. Each row
 * shows the time, title and a rounded image, and every row's item view gets a click listener that
 * receives the adapter.
 */
package com.solrolor.tfpaliy.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.listener.NoticeItemClickListener
import app.listener.NoticeListCloseListener
import app.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Notice
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.MesVM

class NoticeListActivity : AppCompatActivity() {
    private lateinit var viewModel: MesVM
    /**
     * The value is read lazily on first access, which happens in onCreate once the intent is
     * available. It defaults to false when the extra is absent, which selects the second title.
     */
    val isMe by lazy { intent.getBooleanExtra("isMe", false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notices)

        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        toolbar?.apply {
            title = if (isMe) "个人消息" else "官方消息"
            setNavigationIcon(R.drawable.arrow_down)
            setNavigationOnClickListener(NoticeListCloseListener(this@NoticeListActivity))
        }
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MesVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(MesVM::class.java)
        val recyclerView: RecyclerView = findViewById(R.id.noticeRv)
        recyclerView.layoutManager = LinearLayoutManager(this)

        val adapter =
            object : NoticeListAdapter(this, R.layout.item_notice_content) {
                override fun convert(holder: RcycViewHolder, item: Notice, holderPos: Int) {
                    // Only the row at position 0 shows its divider; every other row hides it.
                    holder.setVisible(R.id.divider, holderPos == 0)
                    holder.setText(R.id.time, item.createTime)
                    holder.setText(R.id.title, item.title)

                    // Glide ties the request to the item view's context. The corner radius is 10
                    // dp, converted to pixels by ScreenUtils, so the rounding looks the same
                    // across screen densities.
                    Glide.with(holder.itemView.context)
                        .load(item.image)
                        .transform(RoundedCorners(ScreenUtils.dpToPx(10f)))
                        .into(holder.getView(R.id.image) as ImageView)
                }

                override fun onHolderCreated(holder: RcycViewHolder) {
                    // The listener is attached once, when the holder is created, rather than on
                    // every bind; this refers to the adapter.
                    holder.setClickListener(holder.itemView,NoticeItemClickListener(this))
                }
            }
        recyclerView.adapter = adapter
        viewModel.loadNotices(this,isMe){
            // An empty result leaves the adapter untouched, so whatever it already shows stays on
            // screen.
            if (it.isNotEmpty())adapter.setData(it)
        }
    }
}

/**
 * The notice list adapter; its listeners reach the activity through it.
 */
open class NoticeListAdapter(val activity: NoticeListActivity, layoutId: Int) : RcycCmmAdapter<Notice>(activity, layoutId)
