/*
 * Address management list: MesVM loads addresses into its address LiveData, and the observer of
 * that LiveData feeds an AddressAdapter whose two registered delegates handle the rows. A
 * RESULT_OK reply to request 21 triggers a reload. The AddressAdapter subclass keeps a reference
 * to the activity for the code that receives it.
 */
package com.solrolor.tfpaliy.ui

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.repository.ShopRepoModule
import app.listener.AddressListObserver
import app.listener.AddressAdapterDelegate
import app.listener.AddressItemBinder
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.databinding.AddressActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.MesVM

class AddressActivity : BaseActivity<AddressActivityBinding>() {

    private lateinit var viewModel: MesVM

    override fun getLayoutId(): Int =
        R.layout.address_activity

    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MesVM(ShopRepoModule.getShopRepository()) as T
        }).get(MesVM::class.java)
    }

    override fun initView() {
        // The load starts before the adapter and observer exist; if address is set first, LiveData
        // still delivers its latest value once the observer below becomes active.
        viewModel.observeAddress(this)
        mBinding.addressMgrRv.layoutManager = LinearLayoutManager(this)
        // Inside these overrides this is the adapter, not the activity, so both delegates receive
        // the adapter; onBindItem and onBindHolder are left with empty bodies.
        val adapter = object : AddressAdapter(this) {
            override fun registerDelegates() {
                addDelegate(AddressAdapterDelegate(this))
                addDelegate(AddressItemBinder(this))
            }

            override fun onBindItem(holder: RcycViewHolder, t: Address, position: Int) {

            }

            override fun onBindHolder(holder: RcycViewHolder) {

            }
        }

        mBinding.addressMgrRv.adapter = adapter

        viewModel.address.observe(this, AddressListObserver(adapter))
    }


    val type: Int by lazy {
        intent.getIntExtra("type", 0)
    }

    override fun getPageTitle(): String =
        "地址管理"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 21 with RESULT_OK reloads the list; every result is still passed on to
        // super.
        if (resultCode == RESULT_OK && requestCode == 21) {
            viewModel.observeAddress(this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

/**
 * The address list's adapter; its delegates and listeners reach the activity through it.
 */
open class AddressAdapter(val activity: AddressActivity) : RcycCmmAdapter<Address>(activity)

/**
 * The same adapter, under the name its list observer uses.
 */
typealias AddressActivityAdapter = AddressAdapter
