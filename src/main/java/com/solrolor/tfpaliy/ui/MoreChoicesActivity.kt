/*
 * Lists the user's chosen goods in a RecyclerView with touch reordering and an edit mode toggled
 * from the options menu. initView builds the ViewModel, requests the choices immediately and again
 * on scroll, and binds an adapter fed by an observer of viewModel.choices. Each row shows its edit
 * area only while editMode is true. When the user leaves edit mode, the current row order is sent
 * to the server as a JSON array of num_iid and sort index pairs.
 */
package com.solrolor.tfpaliy.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.repository.ShopRepoModule
import app.listener.GoodsListObserver2
import app.listener.MoreChoicesGoodsClickListener
import app.util.ScrollLoadHelper
import com.base.mvvmcore.ui.BaseActivity
import com.bumptech.glide.Glide
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.databinding.MoreChoicesActivityBinding
import com.solrolor.tfpaliy.ui.adapter.RecyItemTouchHelperCallback
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.MoneyVM
import app.toast.ToastUtils2
import org.json.JSONArray
import org.json.JSONObject

class MoreChoicesActivity : BaseActivity<MoreChoicesActivityBinding>() {
    override fun getLayoutId() = R.layout.more_choices_activity;

    override fun getPageTitle(): String {
        return "我的精选"
    }

    /**
     * Left empty: viewModel is created at the start of initView instead, so reading this lateinit
     * field before initView runs throws UninitializedPropertyAccessException.
     */
    override fun createVM() {

    }

    /**
     * Read by every row in convert, so a change only appears on screen after the adapter is
     * notified. The private setter limits changes to this class.
     */
    var editMode: Boolean = false
        private set
    lateinit var viewModel: MoneyVM


    override fun initView() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return MoneyVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(MoneyVM::class.java)
        // Scrolling triggers another loadChoices; its completion callback calls set(false) on the
        // object the helper passes in.
        ScrollLoadHelper.addLoadOnceListener(mBinding.ncRv) {
            viewModel.loadChoices(this) {
                it.set(false)
            }
        }
        // The first load uses a completion callback that does nothing; its results reach the list
        // only through the choices observer attached below.
        viewModel.loadChoices(this, object : () -> Unit {
            override fun invoke() {

            }

        })
        val manager = LinearLayoutManager(this)
        mBinding.ncRv.layoutManager = manager
        // Inside this object, this is the adapter, not the activity. So the click listener
        // receives the adapter and the goods item, and reaches the activity through the adapter's
        // activity property, while editMode still resolves to the activity's field.
        val adapter = object : MoreChoicesAdapter(this, R.layout.cmn_goods_comm_item_ex) {
            override fun convert(holder: RcycViewHolder, t: GoodsVo, position: Int) {
                holder.setOnClickListener(holder.itemView, MoreChoicesGoodsClickListener(this, t))
                // The ly_rt view is shown only in edit mode, and the prices get fixed prefixes: a
                // zk_final_price of 9.9 displays as "￥9.9".
                holder.setVisible(R.id.ly_rt, editMode)
                holder.setText(R.id.goods_title, t.title)
                holder.setText(R.id.final_price, "￥" + t.zk_final_price)
                holder.setText(R.id.coupon_price, "赚￥" + t.coupon_amount)
                holder.setText(R.id.sales, "已售" + t.volume + "件")

                Glide.with(holder.itemView.context).load(t.img).into(holder.getView(
                    R.id.goods_image
                ) as ImageView)
            }

            override fun onViewHolderCreated(holder: RcycViewHolder) {

            }
        }
        // The touch helper works on the same adapter that is set on the RecyclerView. The order
        // sent on leaving edit mode is whatever adapter.dataList holds at that moment.
        val helperCallback : ItemTouchHelper.Callback = RecyItemTouchHelperCallback(adapter, true, false)
        val touchHelper = ItemTouchHelper(helperCallback)

        touchHelper.attachToRecyclerView(mBinding.ncRv)
        mBinding.ncRv.adapter = adapter
        // Observed with the activity as lifecycle owner, so list updates reach the adapter only
        // while the activity is active.
        viewModel.choices.observe(this, GoodsListObserver2<GoodsVo>(adapter))


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_more_choices_tpa, menu)
        val item: MenuItem = menu.findItem(R.id.action_edit)
        val title = item.title

        val ss = SpannableString(title)

        // The span covers the whole title, from 0 to its length, colouring it rgb(229, 18, 95);
        // the same colour is reapplied whenever the title is toggled.
        ss.setSpan(ForegroundColorSpan(Color.rgb(229, 18, 95)), 0, ss.length, 0)

        item.setTitle(ss)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_edit -> {
                val recyclerView = mBinding.ncRv

                val adapter = recyclerView.adapter
                // With no adapter or an empty list, the tap is ignored, so editMode stays false
                // when there is nothing to edit.
                if (adapter != null && adapter.itemCount > 0) {
                    editMode = !editMode
                    val text = if (editMode) "完成" else "编辑"
                    val ss = SpannableString(text)
                    ss.setSpan(ForegroundColorSpan(Color.rgb(229, 18, 95)), 0, ss.length, 0)
                    item.setTitle(ss)
                    adapter.notifyDataSetChanged()
                    // 当关闭编辑的时候,异步提交后台排序
                    if (!editMode && adapter is RcycCmmAdapter<*>) {
                        val dataList = adapter.dataList
                        if (dataList != null && dataList.size > 1) {
                            // 提交排序数据
                            val jsonArray = JSONArray()
                            // The list position becomes the sort value: a list of A, B, C sends
                            // [{"num_iid":A,"sort":0},{"num_iid":B,"sort":1},{"num_iid":C,"sort":2}].
                            dataList.forEachIndexed { index, obj_ ->

                                val t = obj_ as GoodsVo
                                val jsonObject = JSONObject()
                                jsonObject.put("num_iid", t.num_iid)
                                jsonObject.put("sort", index)
                                jsonArray.put(jsonObject)

                            }
                            viewModel.submitInfo(this, jsonArray.toString()) {
                                // The success toast appears only when the request status is
                                // successful, data is non-null and state is 0; every other outcome
                                // is silent.
                                if (it.status.isSuccessful) {
                                    val data = it.data
                                    if (data != null) {
                                        if (data.state == 0) {
                                            //排序设置成功
                                            ToastUtils2.show(dataList, "设置排序成功")
                                        }
                                    }
                                }
                            }


                        }
                    }
                }
            }
        }
        // Always defers to the base class, even after handling action_edit, so the return value
        // comes from super.
        return super.onOptionsItemSelected(item)
    }
}

/**
 * The chosen goods adapter; its listeners reach the activity through it.
 */
open class MoreChoicesAdapter(val activity: MoreChoicesActivity, layoutId: Int) : RcycCmmAdapter<GoodsVo>(activity, layoutId)
