/*
 * Converts failures from network calls into NetworkResult values. An IOException becomes
 * NetworkFailure. An HttpException has its error body read and wrapped by convertErrorBody into a
 * ResponseErrorException, whose message comes from AppMessagesHandlerKt. That exception is
 * reported to ErrorReporter and returned in a GenericError with the HTTP code. Any other throwable
 * becomes a GenericError with neither field set.
 */
package app.network.errors

import app.di.ServiceLocator
import app.reporting.ErrorReporter
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.api.error.domain.ApiResponseError
import com.melratra.app.api.error.domain.ResponseError
import com.melratra.app.feature.config.domain.Services
import com.melratra.app.feature.config.handler.AppMessagesHandlerKt
import java.io.IOException
import retrofit2.HttpException

suspend fun convertErrorBody(code: Int, body: String?, url: String): ResponseErrorException {
    // The status code is stored as text, for example 404 becomes "404".
    val responseError = ResponseError(url, code.toString(), body)
    val message = ServiceLocator.get(AppMessagesHandlerKt::class.java)
        .getMessage(responseError, Services.AUTH_ARRAY)
    return ResponseErrorException(ApiResponseError(message, responseError))
}

suspend fun handleThrowable(throwable: Throwable): NetworkResult {
    return when (throwable) {
        is IOException -> NetworkResult.NetworkFailure
        is HttpException -> {
            val code = throwable.code()
            val response = throwable.response()
            // string() consumes the OkHttp error body, so it can be read only once.
            val body = response?.errorBody()?.string()
            // With no response, url becomes the text "null", because toString is called on a null
            // value.
            val url = response?.raw()?.request?.url.toString()
            val responseErrorException = convertErrorBody(code, body, url)
            ServiceLocator.get(ErrorReporter::class.java).report(responseErrorException)
            NetworkResult.GenericError(code, responseErrorException)
        }
        else -> NetworkResult.GenericError()
    }
}
