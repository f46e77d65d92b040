/*
 * Loads one page of the resumeFound history for the view model's resume into its state, moving it
 * from Loading to Success with the response or to Error with the caught cause.
 */
package app.calvilia

import app.image.request.Result
import kotlinx.coroutines.CoroutineScope

class ResumeFoundHistoryJob(
    private val viewModel: ResumeFoundViewModel,
    private val currentPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = Result.Loading
        try {
            // The page number is passed through unchanged, so the caller picks it; for example, 1
            // requests the first page.
            val response = viewModel.repository.getCalviLia(viewModel.resumeId, "resumeFound", currentPage)
            viewModel.state.value = Result.Success(response)
        } catch (cause: Throwable) {
            viewModel.state.value = Result.Error(cause)
        }
    }
}
