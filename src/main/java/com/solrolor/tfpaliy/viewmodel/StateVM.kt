/*
 * Forwards detail, id, URL, order-payment and goods lookups to DataRepository and hands each
 * Resource reply to the caller's block through InvokeFunctionObserver. It holds no state of its
 * own and extends ViewModel directly. Instances come from obtain, which builds them through
 * StateVMFactory.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.data.repository.DataRepository
import app.observer.InvokeFunctionObserver
import app.data.resource.Resource
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.OrderPay
import com.solrolor.tfpaliy.data.entry.Wrap

class StateVM(private val repository: DataRepository) : ViewModel() {

    fun loadStatus(
        context: LifecycleOwner,
        sId: Long,
        block: (Resource<Wrap<JsonObject>>) -> Unit
    ) {
        repository.loadDetailById(sId)
            .observe(context, InvokeFunctionObserver(block))
    }

    fun verifyId(
        context: LifecycleOwner,
        id: String,
        block: (Resource<Wrap<String>>) -> Unit
    ) {
        repository.loadStringById(id)
            .observe(context, InvokeFunctionObserver(block))
    }

    fun fetchUrlInfo(
        context: LifecycleOwner,
        url: String,
        block: (Resource<Wrap<JsonObject>>) -> Unit
    ) {
        // The url string is passed to loadJsonById as it is.
        repository.loadJsonById(url)
            .observe(context, InvokeFunctionObserver(block))
    }

    fun loadOrderPay(
        context: LifecycleOwner,
        oid: String,
        block: (Resource<Wrap<OrderPay>>) -> Unit
    ) {
        repository.loadOrderPay(oid)
            .observe(context, InvokeFunctionObserver(block))
    }

    fun loadGoodsInfo(
        context: LifecycleOwner,
        gid: String,
        block: (Resource<Wrap<JsonObject>>) -> Unit
    ) {
        repository.loadJsonDetail(gid)
            .observe(context, InvokeFunctionObserver(block))
    }
    companion object {
        fun obtain(context: FragmentActivity, repository: DataRepository): StateVM {
            // Returns the activity-scoped instance. On later calls for the same activity the
            // existing StateVM is reused, so the repository passed then is not used.
            return ViewModelProviders.of(context, StateVMFactory(repository))[StateVM::class.java]
        }
    }

}
