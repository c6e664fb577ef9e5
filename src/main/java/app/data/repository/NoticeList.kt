/*
 * Fetches notices and returns the inner list of the WrapList reply; the mine flag chooses which
 * endpoint is called.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.Notice
import com.solrolor.tfpaliy.data.entry.WrapList
import app.session.UserManager

class NoticeList(private val apiRepository: ApiRepository,private val mine:Boolean, callback: AppExecutors) : NetworkBoundResource<List<Notice>, WrapList<Notice>>(callback) {
    override fun processResponse(data: WrapList<Notice>): List<Notice> {
        return data.data
    }

    override fun createCall(): LiveData<Resource<WrapList<Notice>>> {
        // True queries findUserNoticeInfo with the current uid from UserManager; false queries
        // findIndexNoticeInfo with no parameters.
        if (mine)
            return apiRepository.service.findUserNoticeInfo(UserManager.getUser().uid)
        return apiRepository.service.findIndexNoticeInfo()
    }
}
