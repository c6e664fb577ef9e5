/*
 * Turns any Throwable from a request into a ResponseThrowable with an ERROR category. HTTP and
 * connect failures become NETWORD_ERROR, JSON and parse failures PARSE_ERROR, and SSL failures
 * SSL_ERROR. Other I/O failures become TIMEOUT_ERROR, and everything else becomes UNKNOWN.
 */
package app.data.result

import android.net.ParseException
import com.base.mvvmcore.vm.ERROR
import com.base.mvvmcore.vm.ResponseThrowable
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ErrorMapper {

    fun toResponseThrowable(e: Throwable): ResponseThrowable {
        // Branches are tested top to bottom, so IOException subclasses listed earlier take
        // precedence: a MalformedJsonException maps to PARSE_ERROR and an SSLException to
        // SSL_ERROR, not to TIMEOUT_ERROR.
        return when (e) {
            is HttpException -> {
                ResponseThrowable(ERROR.NETWORD_ERROR)
            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                ResponseThrowable(ERROR.PARSE_ERROR)
            }
            is ConnectException -> {
                ResponseThrowable(ERROR.NETWORD_ERROR)
            }
            is SSLException -> {
                ResponseThrowable(ERROR.SSL_ERROR)
            }
            is IOException -> {
                ResponseThrowable(ERROR.TIMEOUT_ERROR)
            }
            is SocketTimeoutException -> {
                ResponseThrowable(ERROR.TIMEOUT_ERROR)
            }
            is UnknownHostException -> {
                ResponseThrowable(ERROR.TIMEOUT_ERROR)
            }
            else -> {
                ResponseThrowable(ERROR.UNKNOWN)
            }
        }
    }
}
