/*
 * Fetches the categories for one id through getCategory. processResponse turns the WrapList reply
 * that createCall asks for into a plain list, so callers see only the items.
 */
package app.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.TabCategory
import com.solrolor.tfpaliy.data.entry.WrapList

class CategoryTabs(private val apiRepository: ApiRepository,private val id:Int, callback: AppExecutors) : NetworkBoundResource<List<TabCategory>, WrapList<TabCategory>>(callback) {
    override fun processResponse(data: WrapList<TabCategory>): List<TabCategory> {
        // Logs the number of categories received at debug level under the tag "vvv", then returns
        // the same list.
        Log.d("vvv","size: ${data.data.size}")
        return data.data
    }

    override fun createCall(): LiveData<Resource<WrapList<TabCategory>>> {
        return apiRepository.service.getCategory(id)
    }
}
