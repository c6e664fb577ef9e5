/*
 * Generic paged list loader signature taking page, size and a network-state LiveData.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import app.paged.state.NetworkState

class ListLoader<M> {

    fun  load(page: Int, size: Int, data: MutableLiveData<NetworkState>): List<M> {
        throw NullPointerException()
    }

}
