/*
 * Fetches the cancellation strategy for UnsubscribeAccountViewModel and moves its submitState from
 * Loading to Success or Error; submit reads that state once execute returns.
 */
package app.unsubscribe

import app.image.request.Result
import kotlinx.coroutines.CoroutineScope

class UnsubscribeAccountSubmitJob(
    private val scope: CoroutineScope,
    private val viewModel: UnsubscribeAccountViewModel,
) {
    suspend fun execute() {
        viewModel.submitState.value = Result.Loading

        try {
            val response =
                (viewModel.unsubscribeRepository.getEndpoint() as CancellationStrategyApi).fetchCancellationStrategy()
            viewModel.submitState.value = Result.Success(response)
        } catch (throwable: Throwable) {
            viewModel.submitState.value = Result.Error(throwable)
        }
    }
}
