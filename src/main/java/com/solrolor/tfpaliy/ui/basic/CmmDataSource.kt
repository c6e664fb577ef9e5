/*
 * Loads 1-based pages through a ListLoader, handing it status so it can publish NetworkState.
 */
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
        // Key k loads page k and names k + 1 as the next key, e.g. key 2 loads page 2 and yields
        // 3.
        callback.onResult(api.load(params.key, params.requestedLoadSize, status), params.key + 1)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, M>) {
        Log.d("TAG","当前线程："+"loadInitial------"+Thread.currentThread().name)
        // A null previous key means the paging library never asks for earlier pages.
        callback.onResult(api.load(1, params.requestedLoadSize, status), null, 2)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, M>) {

    }


}
