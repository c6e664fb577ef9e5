/*
 * Shows a daily sign-in screen with a horizontal row of days, a debounced sign button and links to
 * other screens. initView starts MesVM.loadSign and builds the day list. It then passes signCode
 * changes to SignedDataObserver together with the adapter. While binding rows, the adapter also
 * changes the activity's button: a row for today with state 1 relabels it as signed and makes it
 * unclickable.
 */
package com.solrolor.tfpaliy.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.norrozo.superdecoration.SuperOffsetDecoration
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Signed
import com.solrolor.tfpaliy.databinding.SignedActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.data.repository.ShopRepoModule
import app.util.ui.ActivityUiHelper
import app.util.DateTimeUtils
import app.listener.LuckyDrawClickListener
import app.listener.SignClickListener
import app.listener.SignedDataObserver
import app.listener.SignedIntentClickListener

class SignedActivity : BaseActivity<SignedActivityBinding>() {

    lateinit var viewModel: MesVM

    /**
     * Same factory pattern as the settings screen: a MesVM over the shared shop repository,
     * created only if none is stored yet.
     */
    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return MesVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(MesVM::class.java)
    }


    override fun initView() {
        ActivityUiHelper.with(this).init()
        viewModel.loadSign(this)

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.dateRv.layoutManager = linearLayoutManager

        // The offset decoration is built from the same layout manager that the list uses, with a
        // top value of 18f.
        val offsetDecoration = SuperOffsetDecoration.Builder(linearLayoutManager, this).run {
            setTop(18f)
            build()
        }


        binding.dateRv.addItemDecoration(offsetDecoration)


        val itemListAdapter = object : RcycCmmAdapter<Signed>(this, R.layout.signed_item) {
            // Read once, when the adapter is created. It is compared to each signDate as a plain
            // string, so both must share one format.
            val today = DateTimeUtils.currentDate
            override fun convert(holder: RcycViewHolder, date: Signed, position: Int) {
                val sign_date = date.signDate
                // Keeps the text after the first "-" and later turns the remaining dashes into
                // slashes, so a year-month-day value shows as month/day. With no "-", indexOf
                // gives -1 and substring(0) keeps the whole string.
                val index = sign_date.indexOf("-")
                val substring = sign_date.substring(index + 1)

                // Both checks must hold. Today's row with any state other than 1, or a signed row
                // for another day, leaves the button unchanged.
                if (today == date.signDate&&date.state==1){
                    binding.signTv .text= "已签到"
                    binding.signTv.isClickable=false
                }
                holder.setText(R.id.day_text, substring.replace("-", "/"))
                // State 1 picks the signed icon; every other state picks the unsigned one.
                holder.setImageResource(R.id.state_iv, if (date.state == 1) R.mipmap.day_is else R.mipmap.day_isnt)
            }

            override fun convert(holder: RcycViewHolder) {

            }

        }
        binding.dateRv.adapter = itemListAdapter
        // The observer gets the adapter itself, so signCode updates can reach the day list.
        viewModel.signCode.observe(this, SignedDataObserver(this, itemListAdapter))

        // Uses single debouncing with 1200 ms, so further taps on the sign button within that
        // window after a click are ignored.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            binding.signTv,
            1200,
            SignClickListener(this)
        )

        binding.container.setOnClickListener (SignedIntentClickListener(this))

        binding.arrowImage.setOnClickListener (LuckyDrawClickListener(this))
    }

    override fun getPageTitle(): String = "签到"

    override fun getLayoutId(): Int = R.layout.signed_activity

}

/**
 * The sign-in days adapter.
 */
typealias SignedAdapter = RcycCmmAdapter<Signed>
