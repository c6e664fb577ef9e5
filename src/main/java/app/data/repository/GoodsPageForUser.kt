/*
 * Requests one page of 20 goods from findUserCollectList for the current user and hands back the
 * full Wraps2 wrapper unchanged.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.NewPage
import app.session.UserManager

class GoodsPageForUser(private val apiRepository: ApiRepository,private val page: Int, callback: AppExecutors) : NetworkBoundResource<Wraps2<GoodsVo>, Wraps2<GoodsVo>>(callback) {
    override fun processResponse(data: Wraps2<GoodsVo>): Wraps2<GoodsVo> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<Wraps2<GoodsVo>>> {
        // The uid is read from UserManager each time createCall runs, not when this object is
        // built, so it reflects the session at request time.
        return apiRepository.service.findUserCollectList(NewPage(pageNo=page, pageSize=20, uid = UserManager.getUser().uid))
    }

    fun checkData(data: Wraps2<GoodsVo>): Wraps2<GoodsVo> {
        return data
    }
}
