/*
 * Builds HomeOtrVM from a repository for ViewModelProvider; create ignores modelClass and does an
 * unchecked cast to T, so request only HomeOtrVM from it.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.DataRepository

class HomeOtrVMFactory constructor( private val repository: DataRepository) : ViewModelProvider.NewInstanceFactory(){


    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        return HomeOtrVM(repository) as T
    }
}
