package app.data.resource

import app.data.result.ErrorMapper
import com.base.mvvmcore.retrofit.Status
import retrofit2.HttpException
import retrofit2.Response

/**
 * One request's outcome as the observers read it: the status, the body on success and a message on
 * error. Every response wrapper of the app stands for this class.
 */
class Resource<out T>(val status: Status, val data: T?, val errorMessage: String?) {

    companion object {
        /** A 2xx response carries its body; any other status is an error, as Retrofit's HttpException. */
        fun <T> success(response: Response<T>): Resource<T> =
                if (response.isSuccessful) Resource(Status.SUCCESS, response.body(), null)
                else error(HttpException(response))

        fun <T> error(throwable: Throwable): Resource<T> =
                Resource(Status.ERROR, null, ErrorMapper.toResponseThrowable(throwable).errMsg)
    }
}
