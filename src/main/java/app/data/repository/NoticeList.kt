package app.data.repository

import androidx.lifecycle.LiveData
import app.common.network.resource.ApiResponse
import app.common.network.resource.AppExecutors
import app.common.network.resource.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.Notice
import com.solrolor.tfpaliy.data.entry.WrapList
import app.session.UserManager

class NoticeList(private val apiRepository: ApiRepository,private val mine:Boolean, callback: AppExecutors) : NetworkBoundResource<List<Notice>, WrapList<Notice>>(callback) {
    override fun processResponse(data: WrapList<Notice>): List<Notice> {
        return data.data
    }

    override fun createCall(): LiveData<ApiResponse<WrapList<Notice>>> {
        // mine picks the endpoint. True lists notices for the current uid, read from UserManager
        // when the call is created. False lists index notices.
        if (mine)
            return apiRepository.getService().findUserNotices(UserManager.getUser().uid)
        return apiRepository.getService().findIndexNoticeInfo()
    }
}
