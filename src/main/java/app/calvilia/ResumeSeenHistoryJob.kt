/*
 * Loads one page of the resumeSeen history into the view model's state, going from Loading to
 * Success or Error; ResumeSeenViewModel.getCalviLia launches it for page 1 on its dispatcher.
 */
package app.calvilia

import app.image.request.Result
import kotlinx.coroutines.CoroutineScope

class ResumeSeenHistoryJob(
    private val viewModel: ResumeSeenViewModel,
    private val currentPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = Result.Loading
        try {
            val response = viewModel.repository.getCalviLia(viewModel.resumeId, "resumeSeen", currentPage)
            viewModel.state.value = Result.Success(response)
        } catch (cause: Throwable) {
            viewModel.state.value = Result.Error(cause)
        }
    }
}
