/*
 * Acts as the suspend body of a launched coroutine. It ignores the scope and passes jobId and
 * request to the owner's viewModel.updateAutoApply.
 */
package app.benefits

import com.melratra.app.feature.job.domain.AutoApplyRequest
import kotlinx.coroutines.CoroutineScope

class AutoApplyRequestCoroutine(
    val owner: SavedSearchHomeFragment,
    val jobId: Long,
    val request: AutoApplyRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel.updateAutoApply(jobId, request)
    }
}
