package app.apply

import app.di.ServiceLocator

/**
 * Holds the ids of the last apply sent (job ad and resume profile), for the screens that follow it: they are the
 * job and resume the ranking after the apply asks for (PostApplyController's jobId and cvId).
 */
class ApplyLinkListener {
    private val postApply get() = ServiceLocator.get(PostApplyController::class.java)

    var jobAdId: String?
        get() = postApply.jobId
        set(value) { postApply.jobId = value }

    var profileId: String?
        get() = postApply.cvId
        set(value) { postApply.cvId = value }
}
