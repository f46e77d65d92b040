package app.calvilia

import app.image.request.Result
import kotlinx.coroutines.CoroutineScope

class ResumeSeenHistoryJob(
    private val scope: CoroutineScope,
    private val viewModel: ResumeSeenViewModel,
    private val resumeId: Int
) {
    suspend fun execute() {
        viewModel.state.value = Result.Loading
        try {
            // Only the type string differs from ResumeFoundHistoryJob; failures become Error
            // instead of propagating to the caller.
            val response = viewModel.repository.getCalviLia(resumeId, "resumeSeen")
            viewModel.state.value = Result.Success(response)
        } catch (cause: Throwable) {
            viewModel.state.value = Result.Error(cause)
        }
    }
}
