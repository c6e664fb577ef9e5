/*
 * Each create() wraps api in a new CmmDataSource and posts it to sourceLiveData; both lateinit
 * fields must be assigned first.
 */
package com.solrolor.tfpaliy.ui.basic

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.auth.ListLoader

class CmmDataFactory<M>() : DataSource.Factory<Int,M>() {


    lateinit var sourceLiveData : MutableLiveData<CmmDataSource<M>>

    lateinit var api : ListLoader<M>

    override fun create(): DataSource<Int,M> {
        val source = CmmDataSource(api)
        sourceLiveData.postValue(source)
        return source
    }
}
