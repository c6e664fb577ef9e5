/*
 * Asks the repository's service to send a message to the given phone number. The reply state is
 * logged at debug level, and the Wrap<Any> reply is returned unchanged as the result.
 */
package app.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import app.common.arch.AppExecutors
import app.data.resource.Resource
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.Wrap

/**
 * File-private log tag that logResult uses.
 */
private const val TAG = "vvv"

class SmsCodeSender(
    private val repository: ApiRepository,
    private val phone: String, callback: AppExecutors
) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(callback) {

    override fun processResponse(response: Wrap<Any>) = logResult(response)

    override fun createCall(): LiveData<Resource<Wrap<Any>>> {
        return repository.service.sendMessage(phone)
    }

    /**
     * Logs only data.state and returns the same object, so the result is identical to the
     * response.
     */
    fun logResult(data: Wrap<Any>): Wrap<Any> {
        Log.d(TAG, "sms ret: ${data.state}")
        return data
    }
}
