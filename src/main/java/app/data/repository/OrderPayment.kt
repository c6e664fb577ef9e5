/*
 * Sends a code to payAll and passes the Wrap<OrderPay> reply on unchanged after logging it.
 */
package app.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.OrderPay
import com.solrolor.tfpaliy.data.entry.Wrap

class OrderPayment(private val apiRepository: ApiRepository,private val code:String, callback: AppExecutors) : NetworkBoundResource<Wrap<OrderPay>, Wrap<OrderPay>>(callback) {
    override fun processResponse(data: Wrap<OrderPay>): Wrap<OrderPay> {
        return logData(data)
    }

    fun logData(data: Wrap<OrderPay>): Wrap<OrderPay> {
        // Writes the whole reply, through its string form, at debug level under the tag "vvv",
        // then returns the same object.
        Log.d("vvv","data ret: $data")
        return data
    }

    override fun createCall(): LiveData<Resource<Wrap<OrderPay>>> {
        return apiRepository.service.payAll(code)
    }
}
