/*
 * Calls the auto-apply endpoint once and maps the outcome into the view model's uiState. A
 * successful HTTP response gives Success(true), while an unsuccessful status or any thrown
 * exception gives Error.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.AutoApplyRequest
import app.startup.ResultState

class UpdateAutoApplyJob(val viewModel: AutoApplyViewModel, val curriculumId: Long?, val request: AutoApplyRequest) {
    suspend fun updateAutoApply() {
        try {
            val response = viewModel.repository.getEndpoint().updateAutoApply(curriculumId, request)

            viewModel.uiState.value = when {
                response.isSuccessful -> ResultState.Success(true)
                else -> ResultState.Error()
            }
        } catch (e: Exception) {
            viewModel.uiState.value = ResultState.Error()
        }
    }

}
