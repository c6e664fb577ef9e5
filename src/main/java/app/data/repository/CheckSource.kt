/*
 * Looks up a user through findShareUserInfo by putting checkValue into a Check body. The
 * Wrap<User> reply comes back from transform as the same object, after processCheck has seen it.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Check
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors

/**
 * checkValue is sent in the shareCode field, with phone always empty and type fixed at 2.
 */
internal class CheckSource(
    private val repository: ApiRepository,
    private val checkValue: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<User>, Wrap<User>>(config) {

    /**
     * processCheck's return value is ignored because also yields the original data. To alter the
     * result, processCheck would have to mutate data in place.
     */
    override fun transform(data: Wrap<User>): Wrap<User> = data.also {
        processCheck(it)
    }

    override fun load(): LiveData<Resource<Wrap<User>>> =
        repository.service.findShareUserInfo(
            Check(
                phone = "",
                shareCode = checkValue,
                type = 2
            )
        )

    fun processCheck(data: Wrap<User>): Wrap<User> {
        return data
    }
}
