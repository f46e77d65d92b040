/*
 * Retrofit API whose suspend GET fetches the cancellation strategy as a
 * CancellationStrategyResponse.
 */
package app.unsubscribe

import app.cancellation.CancellationStrategyResponse
import retrofit2.http.GET

interface CancellationStrategyApi {

    @GET(
        "bff-candidate-experience/v1/cancellation-strategy"
    )
    suspend fun fetchCancellationStrategy(): CancellationStrategyResponse
}
