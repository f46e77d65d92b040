package app.calvilia

import app.image.request.Result
import kotlinx.coroutines.CoroutineScope

class ResumeFoundHistoryJob(
    private val scope: CoroutineScope,
    private val viewModel: ResumeFoundViewModel,
    private val resumeId: Int
) {
    /**
     * Resets to Loading so a rerun hides the old result; any failure is published as Error, never
     * thrown.
     */
    suspend fun execute() {
        viewModel.state.value = Result.Loading
        try {
            val response = viewModel.repository.getCalviLia(resumeId, "resumeFound")
            viewModel.state.value = Result.Success(response)
        } catch (cause: Throwable) {
            viewModel.state.value = Result.Error(cause)
        }
    }
}
