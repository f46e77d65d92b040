/*
 * Retry state of an error screen, implemented here by each ErrorScreenType constant.
 */
package app.connection.error

import com.melratra.app.api.error.domain.ResponseError

interface Retryable {
    val maxAttempt: Int
    var currentNumberAttempt: Int
    var shouldRestoreOnManyTriesState: Boolean
    var responseError: ResponseError?
}
