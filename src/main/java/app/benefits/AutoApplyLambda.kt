/*
 * Turns each (jobId, request) call into a coroutine on the owner's lifecycleScope, running an
 * AutoApplyRequestCoroutine that holds both values.
 */
package app.benefits

import com.melratra.app.feature.job.domain.AutoApplyRequest
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AutoApplyLambda(val owner: SavedSearchHomeFragment) : (Long, AutoApplyRequest) -> Unit {
    override fun invoke(jobId: Long, request: AutoApplyRequest) {
        owner.lifecycleScope.launch(block = AutoApplyRequestCoroutine(owner, jobId, request))
    }
}
