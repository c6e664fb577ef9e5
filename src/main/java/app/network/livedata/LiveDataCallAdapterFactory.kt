package app.network.livedata

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit method return LiveData<Resource<T>>: it hands such methods to
 * LiveDataCallAdapter with T as the body type, and leaves every other return type to the other
 * factories.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val resourceType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(resourceType) == Resource::class.java && resourceType is ParameterizedType) {
            "a LiveData service method returns LiveData<Resource<T>>"
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, resourceType as ParameterizedType))
    }
}
