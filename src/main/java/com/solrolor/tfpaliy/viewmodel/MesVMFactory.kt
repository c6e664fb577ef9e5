/*
 * Builds MesVM from a repository that must be assigned to the lateinit field before create runs;
 * create returns a MesVM whatever class is requested.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.DataRepository

class MesVMFactory : ViewModelProvider.NewInstanceFactory() {
    lateinit var repository: DataRepository
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MesVM(repository) as T
    }
}
