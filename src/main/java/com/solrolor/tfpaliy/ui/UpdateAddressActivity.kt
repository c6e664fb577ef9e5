/*
 * Edits or creates an address depending on the intent extras "type" and "id", which are read
 * lazily. When type is 2 (also the default), it loads the address by id through MesVM and fills
 * the form, including the default toggle's selected state and icon. Field clicks are handed to
 * listener objects that receive the activity. For any type other than 1, a delete menu item calls
 * queryOrder, and saveCallback then returns RESULT_OK and finishes on state 0.
 */
package com.solrolor.tfpaliy.ui

import android.app.Activity
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.resource.Resource
import com.base.mvvmcore.ui.BaseActivity
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.databinding.UpdateAddressActivityBinding
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.data.repository.ShopRepoModule
import app.listener.AddressSaveClickListener
import app.listener.AddressSelectClickListener
import app.listener.DefaultAddressToggleListener

class UpdateAddressActivity : BaseActivity<UpdateAddressActivityBinding>() {

    /**
     * If the extra is missing this is 2, which triggers loading below and shows the delete menu.
     */
    val type by lazy {
        intent.getIntExtra("type", 2)
    }

    /**
     * If the extra is missing this is -1, and that value is passed unchanged to loadAddressById
     * and queryOrder.
     */
    val id by lazy {
        intent.getLongExtra("id", -1)
    }

    lateinit var  viewModel: MesVM

    override fun createVM() {
        viewModel = ViewModelProvider(this,object : ViewModelProvider.Factory{
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return MesVM(ShopRepoModule.getShopRepository()) as U
            }
        }).get(MesVM::class.java)
    }

    override fun initView() {
        mBinding.zoneTv.setOnClickListener(AddressSelectClickListener(this))

        //设为默认
        mBinding.setDef.setOnClickListener(DefaultAddressToggleListener(this))

        mBinding.labelName.setOnClickListener(AddressSaveClickListener(this))

        // Only type 2 loads data. Type 1 and any other value leave the form empty, though only
        // type 1 gets the "new" title.
        if(type == 2) {
            viewModel.loadAddressById(this,id) {
                if(it.status.isSuccessful) {
                    val data = it.data?.data
                    if(data != null) {
                        // Only isDefault == 1 selects the toggle. The icon below reads isSelected,
                        // so it must be set first.
                        mBinding.setDef.isSelected = data.isDefault == 1
                        mBinding.setDef.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                if (mBinding.setDef.isSelected) R.mipmap.zhifubao_d else R.mipmap.zhifubao_d2
                            ),null,null,null)
                        mBinding.nameCet.setText(data.name)
                        mBinding.phoneCet.setText(data.phone)
                        mBinding.zoneTv.setText(
                            if(TextUtils.isEmpty(data.area)) "北京北京东城区" else data.area
                        )
                        mBinding.detailCet.setText(data.addressDetail)
                    }
                }

            }
        }
    }

    override fun getPageTitle(): String? {
        return if ( type == 1 ) "新增地址" else "编辑地址"
    }

    override fun getLayoutId(): Int {
        return R.layout.update_address_activity
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The delete menu is hidden only for type 1.
        if(type != 1)
            menuInflater.inflate(R.menu.address_delete, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                // Deletion goes through queryOrder, and its result is handled by the same
                // saveCallback.
                viewModel.queryOrder(this,id,saveCallback)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On state 0 this returns RESULT_OK and closes the screen. Otherwise it toasts the server
     * message, or the error of a failed request.
     */
    val saveCallback : (Resource<Wrap<Any>>)->Unit = {
        if(it.status.isSuccessful) {
            // When data is null the state is null, not 0, so the null msg is toasted instead of
            // finishing.
            if (it.data?.state == 0) {
                setResult(Activity.RESULT_OK)
                finish()
            } else
                ToastUtils2.showToast(this, it.data?.msg)
        } else
            ToastUtils2.showToast(this,it.errorMessage)
    }

}
