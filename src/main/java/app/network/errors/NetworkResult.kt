/*
 * Failure outcomes: NetworkFailure, or a GenericError with an optional HTTP code and exception.
 */
package app.network.errors

import com.melratra.app.api.error.ResponseErrorException

sealed class NetworkResult {
    object NetworkFailure : NetworkResult()
    data class GenericError(
        val code: Int? = null,
        val error: ResponseErrorException? = null
    ) : NetworkResult()
}
