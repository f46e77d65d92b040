/*
 * Calls the similar-jobs endpoint with the given payload and maps the outcome to a UiState. A
 * successful response with a body becomes Success, and one without a body becomes Empty. An
 * unsuccessful or missing response becomes Error.
 */
package app.job.presenter

import com.melratra.app.feature.job.repository.SimilarJobPayload
import app.viewmodel.UiState
import kotlin.coroutines.cancellation.CancellationException

// Body of the coroutine that loads similar jobs into the view model's state.
internal class SimilarJobLoadCoroutine(
    private val viewModel: SimilarJobViewModel,
    private val repository: SimilarJobPayload
) {

    suspend operator fun invoke() {
        val response = runCatching {
            // A null endpoint yields a null result, which is published as UiState.Error.
            viewModel.similarJobRepository.endpoint?.fetchSimilarJobs(repository)
        }

        if (response.isSuccess) {
            val result = response.getOrNull()
            viewModel.jobsState.value = if (result != null && result.isSuccessful) {
                result.body()?.let { similarJobResponse ->
                    UiState.Success(similarJobResponse)
                } ?: UiState.Empty()
            } else {
                UiState.Error()
            }
        }

        response.exceptionOrNull()?.let {
            // Cancellation is rethrown so the coroutine still stops, because runCatching would
            // otherwise swallow it.
            if (it is CancellationException) throw it
            viewModel.jobsState.value = UiState.Error()
            // Any other exception sets Error and is sent to the error reporter, which is resolved
            // at this point if it has not been already.
            viewModel.errorReporter.value.report(it)
        }
    }
}
