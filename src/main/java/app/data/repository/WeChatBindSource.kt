/*
 * Sends the weChat string to updateUserWeChat in a one-field JSON body typed with
 * repository.jsonType and passes the Wrap<Any> reply through.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.common.arch.AppExecutors
import okhttp3.RequestBody
import org.json.JSONObject

internal class WeChatBindSource(
    private val repository: ApiRepository,
    private val weChat: String,
    config: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(config) {

    override fun transform(data: Wrap<Any>): Wrap<Any> = data.also {
        processWeChatBind(it)
    }

    override fun load(): LiveData<Resource<Wrap<Any>>> =
        repository.service.updateUserWeChat(
            RequestBody.create(
                repository.jsonType,
                JSONObject().apply {
                    // put quotes and escapes weChat, so the caller passes plain text, not JSON.
                    put("weChat", weChat)
                }.toString()
            )
        )

    fun processWeChatBind(data: Wrap<Any>): Wrap<Any> {
        return data
    }
}
