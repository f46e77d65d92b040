/*
 * Holds the state of the auto-apply update for the UI. uiState starts as Loading, and each
 * updateAutoApply call launches an UpdateAutoApplyJob in viewModelScope, which writes Success or
 * Error into it. liveState is the same flow object under a second name.
 */
package app.job.presenter

import com.melratra.app.feature.job.repository.AutoApplyService
import app.viewmodel.BaseViewModel
import app.startup.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.job.domain.AutoApply
import com.melratra.app.feature.job.domain.AutoApplyRequest
import kotlinx.coroutines.launch

class AutoApplyViewModel(val repository: AutoApplyService) : BaseViewModel() {
    val uiState = MutableStateFlow<ResultState<Boolean>>(ResultState.Loading())
    val liveState = uiState

    /** Turns auto-apply of the saved search [searchId] on or off with the user's resume; the result lands in uiState. */
    fun updateAutoApply(searchId: Long?, active: Boolean) {
        // A resume id missing from the session is sent as 0.
        val request = AutoApplyRequest(AutoApply(active, ServiceLocator.get(UserSession::class.java).resumeId ?: 0L))
        viewModelScope.launch { UpdateAutoApplyJob(this@AutoApplyViewModel, searchId, request).updateAutoApply() }
    }
}
