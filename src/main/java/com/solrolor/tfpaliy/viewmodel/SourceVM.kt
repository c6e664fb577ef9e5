/*
 * Loads tab and paged source lists through DataRepository. It passes this view model to the list
 * and tab observers and reports other results by callback. loadSources sends page as it stands,
 * and nothing here changes it.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.EmptyWrapObserver
import app.observer.SourceListObserver
import app.observer.SourceTabObserver
import app.observer.WrapJsonObserver
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.data.entry.Source

class SourceVM(private val repository: DataRepository) : BaseVM() {
    val tabs = MutableLiveData<List<CmmTab>>()
    var page = 1
    val sources = MutableLiveData<List<Source>>()

    fun loadSources(context: LifecycleOwner, id: Long?, block: () -> Unit) {
        repository.loadSources(id, page).observe(context, SourceListObserver(this, block))
    }

    fun loadSourceDetail(context: LifecycleOwner, id: Int) {
        // Sends id to submitType, and EmptyWrapObserver is passed as one shared object, not a new
        // instance per call.
        repository.submitType(id).observe(context, EmptyWrapObserver)
    }

    fun loadTabs(context: LifecycleOwner) {
        repository.loadCmmTabList().observe(context, SourceTabObserver(this))
    }

    fun resolveSource(context: LifecycleOwner, url: String?, block: (String) -> Unit) {
        repository.loadJsonByKey(url).observe(context, WrapJsonObserver(block))
    }
}
