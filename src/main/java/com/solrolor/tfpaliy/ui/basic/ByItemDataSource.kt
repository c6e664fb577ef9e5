/*
 * Declares an item-keyed paging source of GoodsVo keyed by Long, holding a lazily created
 * CommentService client.
 */
package com.solrolor.tfpaliy.ui.basic

import androidx.paging.ItemKeyedDataSource
import com.solrolor.tfpaliy.data.api.CommentService
import app.data.repository.HttpClientManager
import com.solrolor.tfpaliy.data.entry.GoodsVo

class ByItemDataSource : ItemKeyedDataSource<Long, GoodsVo>() {



    /**
     * create2 runs only on first access to service, once per data source instance.
     */
    private val service by lazy { HttpClientManager.getInstance().create2(CommentService::class.java) }

    /**
     * Every item yields the same key, 1.
     */
    override fun getKey(item: GoodsVo): Long {
        return 1
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<GoodsVo>) {

    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<GoodsVo>) {

    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<GoodsVo>) {

    }
}
