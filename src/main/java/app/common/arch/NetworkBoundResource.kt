package app.common.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.data.resource.Resource
import com.base.mvvmcore.retrofit.Status

/**
 * The base of every request source that ApiRepository builds. asLiveData runs the request the
 * subclass makes (load or createCall), maps a successful body through the subclass's mapping hook
 * (transform, processResponse or processResult) on the disk executor and posts the result; an
 * error passes through with its message. Each source is used once, by one asLiveData call.
 */
abstract class NetworkBoundResource<ResultType, RequestType>(private val executors: AppExecutors) {

    fun asLiveData(): LiveData<Resource<ResultType>> {
        val result = MediatorLiveData<Resource<ResultType>>()
        val response = load()
        result.addSource(response) { res ->
            result.removeSource(response)
            if (res.status.isSuccessful) {
                executors.diskIO().execute {
                    result.postValue(Resource(Status.SUCCESS, res.data?.let { transform(it) }, null))
                }
            } else {
                result.value = Resource(res.status, null, res.errorMessage)
            }
        }
        return result
    }

    /** The request. Subclasses override this or createCall. */
    protected open fun load(): LiveData<Resource<RequestType>> = createCall()

    protected open fun createCall(): LiveData<Resource<RequestType>> =
        throw UnsupportedOperationException("a source overrides load or createCall")

    /** Maps a successful body. Subclasses override one of transform, processResponse and processResult. */
    protected open fun transform(data: RequestType): ResultType? = processResponse(data)

    protected open fun processResponse(data: RequestType): ResultType? = processResult(data as Any)

    @Suppress("UNCHECKED_CAST")
    protected open fun processResult(data: Any): ResultType? = data as ResultType
}
