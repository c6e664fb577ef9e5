/*
 * Creates ViewModels through an assignable lambda and never consults the requested class.
 */
package com.solrolor.tfpaliy.data.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory: ViewModelProvider.Factory {

    /**
     * Assign this before create runs, because reading an unset lateinit throws.
     */
    lateinit var creator: () -> ViewModel?

    @Suppress("UNCHECKED_CAST")
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        return creator.invoke() as U
    }
}
