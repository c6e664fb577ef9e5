/*
 * A Retrofit call adapter that turns each service call into a CallLiveData; responseType reports
 * the body type Retrofit should convert responses into.
 */
package app.network.livedata

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

internal class LiveDataCallAdapter<R>(
    private val responseType: Type
) : CallAdapter<R, LiveData<Resource<R>>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): LiveData<Resource<R>> {
        return CallLiveData(call)
    }
}
