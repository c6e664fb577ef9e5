/*
 * Creates StateVM with the repository given to the constructor, returning it whatever model class
 * is requested.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.DataRepository

class StateVMFactory(private val repository: DataRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return StateVM(repository) as T
    }
}
