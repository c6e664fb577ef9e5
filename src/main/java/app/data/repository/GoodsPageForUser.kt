package app.data.repository

import androidx.lifecycle.LiveData
import app.common.network.resource.ApiResponse
import app.common.network.resource.AppExecutors
import app.common.network.resource.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.session.UserManager

class GoodsPageForUser(private val apiRepository: ApiRepository,private val page: Int, callback: AppExecutors) : NetworkBoundResource<Wraps2<GoodsVo>, Wraps2<GoodsVo>>(callback) {
    override fun processResponse(data: Wraps2<GoodsVo>): Wraps2<GoodsVo> {
        return checkData(data)
    }

    override fun createCall(): LiveData<ApiResponse<Wraps2<GoodsVo>>> {
        // uid is read from UserManager each time the call is created, so the page follows
        // whichever user is current then. Page size is fixed at 20.
        return apiRepository.getService().findUserGoodsList(NewPage(page=page, pageSize=20, uid = UserManager.getUser().uid))
    }

    fun checkData(data: Wraps2<GoodsVo>): Wraps2<GoodsVo> {
        return data
    }
}
