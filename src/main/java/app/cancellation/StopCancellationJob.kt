/*
 * Sends the request that withdraws the user's scheduled cancellation and records each stage in the
 * view model's mutableState.
 */
package app.cancellation

import app.image.request.Result
import requests.StopCancellationRequest
import kotlin.coroutines.cancellation.CancellationException

class StopCancellationJob(private val viewModel: ScheduledCancellationViewModel) {

    suspend fun run() {
        viewModel.mutableState.value = Result.Loading
        try {
            // Any exception other than cancellation, including one from converting the user id, ends in Result.Error.
            viewModel.cancellationApi.endpoint.cancelScheduled(StopCancellationRequest(viewModel.userHelper.userId.toLong()))

            viewModel.mutableState.value = Result.Success(Unit)
        }catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation, such as viewModelScope being cleared, is not
            // reported as an Error.
            throw cancellation
        }catch (error: Throwable) {
            viewModel.mutableState.value = Result.Error(error)
        }
    }
}
