package com.solrolor.tfpaliy.ui.basic

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.paged.state.NetworkState
import app.auth.ListLoader

class CmmDataSource<M>(private val api : ListLoader<M>):PageKeyedDataSource<Int,M>() {

    val status = MutableLiveData<NetworkState>()

    override fun loadAfter(params:  LoadParams<Int>, callback: LoadCallback<Int, M>) {
        Log.d("TAG","当前线程："+"loadAfter------"+Thread.currentThread().name)
        api.load(params.key, params.requestedLoadSize, status)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, M>) {
        Log.d("TAG","当前线程："+"loadInitial------"+Thread.currentThread().name)
        api.load(1, params.requestedLoadSize, status)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, M>) {

    }


}
