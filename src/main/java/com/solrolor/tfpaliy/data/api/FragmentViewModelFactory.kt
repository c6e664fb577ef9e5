/*
 * Delegates ViewModel creation to an assignable lambda and ignores modelClass.
 */
package com.solrolor.tfpaliy.data.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactory:ViewModelProvider.Factory {

    lateinit var creator:() ->ViewModel?

    @Suppress("UNCHECKED_CAST")
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // The cast is unchecked, so a ViewModel of the wrong subclass passes here and fails later
        // at the caller.
        return creator() as U
    }
}
