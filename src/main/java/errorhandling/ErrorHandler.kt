package errorhandling

import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.api.error.domain.ResponseError
import errorcallback.DefaultErrorCallback
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Decides what a request failure shows: a lost connection or a failed request, counted per type, or a new
 * sign-in when the user or resume services answer 401. Other response errors are left to the caller.
 */
object ErrorHandler {
    @JvmField
    var errorShown = false

    enum class ErrorType(val maxAttempt: Int) {
        INTERNET(2), REQUEST(2);

        private var attempts = 0

        fun getCurrentNumberAttempt(): Int = attempts

        fun setCurrentNumberAttempt(value: Int) {
            attempts = value
        }
    }

    @JvmStatic
    fun handle(throwable: Throwable, callback: DefaultErrorCallback, responseError: ResponseError?) {
        val type = when (throwable) {
            is ResponseErrorException -> {
                val error = throwable.error.error
                if (error != null && error.code == "401" && (error.url.contains("/user/") || error.url.contains("/resume"))) {
                    callback.onUnauthorized()
                }
                return
            }
            is SocketTimeoutException -> ErrorType.REQUEST
            is IOException -> ErrorType.INTERNET
            else -> return
        }
        type.setCurrentNumberAttempt(type.getCurrentNumberAttempt() + 1)
        errorShown = true
        callback.onError(type, responseError)
    }
}
