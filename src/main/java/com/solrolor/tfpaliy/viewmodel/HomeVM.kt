/*
 * Loads home tab names and, for a user with a uid, a token; both results go to observers that
 * receive this view model.
 */
package com.solrolor.tfpaliy.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.HomeTabsObserver
import app.observer.HomeTokenObserver
import app.session.PreferenceDelegate
import app.session.UserManager
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.TabName

class HomeVM(private val repository: DataRepository) : BaseVM() {

    /**
     * Read and written through PreferenceDelegate under the key ry_token.
     */
    var token: String by PreferenceDelegate("ry_token", "")

    val tabs = MutableLiveData<List<TabName>>()

    fun loadTabNames(context: LifecycleOwner) {
        repository.loadTabNames().observe(context, HomeTabsObserver(this))
    }


    fun loadToken(context: LifecycleOwner, block: (String) -> Unit) {
        // isEmpty is true for null, so a missing user or uid means no request and no callback.
        if (TextUtils.isEmpty(UserManager.user?.uid)) return
        repository.getToken(UserManager.user!!.uid)
                .observe(context, HomeTokenObserver(this, block))
    }
}
