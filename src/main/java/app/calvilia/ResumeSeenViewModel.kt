package app.calvilia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import app.profile.model.UserSession
import kotlinx.coroutines.launch
import app.image.request.Result
import app.service.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ralvolio.CalviLiaResponse

class ResumeSeenViewModel(
    internal val repository: ApiService,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Internal so ResumeSeenHistoryJob can write it; starts as Loading, so collectors see loading
     * before the first fetch.
     */
    internal val state =
        MutableStateFlow<Result<CalviLiaResponse>>(
            value = Result.Loading
        )

    /**
     * Read-only view for the UI.
     */
    val stateFlow: StateFlow<Result<CalviLiaResponse>> =
        state.asStateFlow()

    /** The user's resume, whose visits are listed; 0 when the user has none. */
    internal val resumeId: Long
        get() = ServiceLocator.get(UserSession::class.java).resumeId ?: 0L

    /** Loads the first page of the companies that saw the resume into the state. */
    fun getCalviLia() {
        viewModelScope.launch(dispatcher, block = ResumeSeenHistoryJob(viewModel = this, currentPage = 1))
    }
}
