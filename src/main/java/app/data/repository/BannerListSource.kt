package app.data.repository

import androidx.lifecycle.LiveData
import app.data.base.BaseSource
import app.data.base.Resource
import app.data.base.SourceOptions
import com.solrolor.tfpaliy.data.entry.BannerAd
import com.solrolor.tfpaliy.data.entry.WrapList

class BannerListSource(
    private val repository: ApiRepository,
    options: SourceOptions
) : BaseSource<List<BannerAd>, WrapList<BannerAd>>(options) {



    /**
     * Only the banner list is returned. The wrapper's other fields are dropped.
     */
    override fun transform(data: WrapList<BannerAd>): List<BannerAd> {
        return data.data
    }

    override fun load(): LiveData<Resource<WrapList<BannerAd>>> {
        // Takes no arguments.
        return repository.getService().findIndexBannerInfo()
    }
}
