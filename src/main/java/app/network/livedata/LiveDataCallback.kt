package app.network.livedata

import app.data.resource.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LiveDataCallback<R>(
    private val callLiveData: CallLiveData<R>
) : Callback<R> {


    /**
     * Any HTTP response goes through Resource.success, which makes an error status code an error;
     * transport failures reach onFailure.
     */
    override fun onResponse(call: Call<R>, response: Response<R>) {
        val sResponse = Resource.success(response)
        callLiveData.deliverResult(sResponse)
    }

    override fun onFailure(call: Call<R>, throwable: Throwable) {
        val eResponse = Resource.error<R>(throwable)
        callLiveData.deliverResult(eResponse)
    }

}
