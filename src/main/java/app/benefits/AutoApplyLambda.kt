package app.benefits

import com.melratra.app.feature.job.domain.AutoApplyRequest
import com.skydoves.balloon.a_2

class AutoApplyLambda(val owner: SavedSearchHomeFragment) : (Long, AutoApplyRequest) -> Unit {
    override fun invoke(jobId: Long, request: AutoApplyRequest) {
        // The coroutine object captures jobId and request for the later suspend call.
        a_2.B(a_2.v(owner), null, null, AutoApplyRequestCoroutine(owner, jobId, request), 3)
    }
}
