/*
 * Exposes the similar-jobs load as a read-only StateFlow that starts in UiState.Loading.
 * SimilarJobLoadCoroutine writes the internal mutable flow and uses the service and the lazily
 * resolved error reporter.
 */
package app.job.presenter

import app.viewmodel.BaseViewModel
import app.viewmodel.UiState
import app.di.ServiceLocator
import app.errors.ErrorReporter
import com.melratra.app.feature.job.domain.SimilarJobResponse
import com.melratra.app.feature.job.repository.SimilarJobsService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SimilarJobViewModel(internal val similarJobRepository: SimilarJobsService) : BaseViewModel() {

    internal val errorReporter: Lazy<ErrorReporter> =
        lazy { ServiceLocator.get(ErrorReporter::class.java) }
    internal val jobsState = MutableStateFlow<UiState<SimilarJobResponse>>(UiState.Loading())
    /**
     * This is the same object as jobsState, typed read-only so that outside code can only collect
     * it.
     */
    val jobs: StateFlow<UiState<SimilarJobResponse>> = jobsState
}
