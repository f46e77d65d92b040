/*
 * Submits a job application for the current user through the repository's endpoint, after
 * recording the job ad and profile ids in applyStore. The caller's arguments are bundled into an
 * ApplyData so the asynchronous success and error callbacks can reach the listeners and flags. On
 * success, it reports to whichever analytics flows are set, notifies ResumeSentNotifier with the
 * ad id, and then calls successListener. On error, the error code decides whether
 * blockedCompanyListener or errorListener is called. jobDetailFlow and searchJobFlow are read only
 * when a response arrives, so they must be assigned before that to receive events.
 */
package app.apply

import android.annotation.SuppressLint
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.feature.job.domain.AppliedInfo
import com.melratra.app.feature.job.domain.ApplyInfo
import com.melratra.app.feature.job.domain.ApplyOrigin
import com.melratra.app.feature.user.domain.Curriculum
import app.base.NavigationSource
import app.profile.model.UserSession
import app.apply.ApplyEndpoint
import retrofit2.Response
import app.storage.KeyValueStore
import app.di.ServiceLocator

/**
 * Caso de uso para candidatura a vagas.
 * Encapsula a logica de aplicar, tracking de analytics e tratamento de sucesso/erro.
 */
@SuppressLint("CheckResult")
class ApplyUseCase {

    /**
     * KeyValueStore is looked up in ServiceLocator only on the first read of keyValueStore.
     */
    val trackerLazy = lazy { ServiceLocator.get(KeyValueStore::class.java) }
    val keyValueStore: KeyValueStore
        get() = trackerLazy.value
    /**
     * These are resolved lazily, so the ServiceLocator lookups happen on the first submitApply
     * call rather than at construction.
     */
    private val applyRepository by lazy { ServiceLocator.get(ApplyRepository::class.java) }
    private val applyStore by lazy { ServiceLocator.get(ApplyLinkListener::class.java) }
    private val userHelper by lazy { ServiceLocator.get(UserSession::class.java) }

    /**
     * Both flows are optional, and sendEvents skips a null flow.
     */
    var jobDetailFlow: JobDetailFlow? = null
    var searchJobFlow: SearchJobFlow? = null

    @SuppressLint("CheckResult")
    fun submitApply(
        curriculum: Curriculum,
        applyInfo: ApplyInfo,
        isTalteVo: Boolean,
        screen: NavigationSource,
        successListener: (Response<AppliedInfo>, Boolean) -> Unit,
        errorListener: (Throwable) -> Unit,
        blockedCompanyListener: (Throwable) -> Unit
    ) {
        // The ids are written to applyStore before any request is made, so they stay stored even
        // when the request later fails or no user is found.
        if (applyInfo.jobAdDetail.ad?.id != null && curriculum.profileId != null) {
            // Stores both ids only when none of them is null
            val ids = arrayOf<String?>(applyInfo.jobAdDetail.ad?.id.toString(), curriculum.profileId.toString())
            if (ids.all { it != null }) {
                // Destructuring follows the array order: the ad id first, then the profile id.
                val (jobAdId, profileId) = ids.filterNotNull()
                applyStore.jobAdId = jobAdId
                applyStore.profileId = profileId
            }
        }

        val applyData = ApplyData(
            applyInfo, isTalteVo, screen,
            successListener, errorListener, blockedCompanyListener
        )

        // Without a user id, no request is sent and handleError receives a NullPointerException,
        // which always reaches errorListener.
        userHelper?.user?.id?.let { userId ->
            val repository = applyRepository
            (repository.endpoint as ApplyEndpoint).applyToJob(
                userId,
                applyData.applyInfo.jobAdDetail.ad?.id,
                applyData.applyInfo.form,
                ApplyOrigin.device,
                ApplyOrigin.incoming,
                ApplyOrigin.origin ?: "device_apply",
                if (applyData.isTalteVo) {
                    ApplyOrigin.talteVoChannel
                } else {
                    ApplyOrigin.channel
                },
                ApplyOrigin.action
            ).setRepository(repository).schedule().subscribe(
                { response ->
                    handleSuccess(applyData, response)
                },
                { error ->
                    handleError(error, applyData)
                },
            )
        } ?: handleError(NullPointerException(), applyData)

    }


    /**
     * The order is analytics first, then the resume-sent notifier, and the caller's listener last.
     */
    private fun handleSuccess(applyData: ApplyData, response: Response<AppliedInfo>) {
        sendEvents(applyData, response)
        // The job screens that subscribe to the notifier learn that the resume was sent.
        applyData.applyInfo.jobAdDetail.ad?.id?.let { ServiceLocator.get(app.resume.ResumeSentNotifier::class.java)?.notifyResumeSent(it) }
        applyData.successListener(response, applyData.isTalteVo)
    }

    fun handleError(
        error: Throwable,
        applyData: ApplyData
    ) {
        // For example, a ResponseErrorException with code "409" goes to blockedCompanyListener,
        // while code "500" or any other Throwable goes to errorListener.
        val isBlockedCompany =
            error is ResponseErrorException && (error as ResponseErrorException)
                .errorResponse.error.code == "409"

        if (isBlockedCompany) {
            applyData.blockedCompanyListener.invoke(error)
        } else {
            applyData.errorListener.invoke(error)
        }
    }

    private fun sendEvents(
        applyData: ApplyData,
        applyResponse: Response<AppliedInfo>
    ) {
        // When both flows are set, each one records the same response.
        jobDetailFlow?.onApplied(
            applyResponse,
            applyData.applyInfo,
            applyData.screen
        )
        searchJobFlow?.onApplied(
            applyResponse,
            applyData.applyInfo,
            applyData.screen
        )
    }
}
