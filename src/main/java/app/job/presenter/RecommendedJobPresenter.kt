/*
 * Handles job-detail load failures by falling back to a recommended job. When a load fails with
 * error code "404", it asks the apply repository for recommendations and loads the first
 * recommended job instead. onLoadError picks this fallback, shows a non-blank server message, or
 * just hides progress and refreshes the host. sendApplyRequest builds an APPLY payload for jobId
 * on the APP_POST_APPLY channel, schedules it and observes the result. The recommended id is
 * stored in responseJobId before loadJobAd runs.
 */
package app.job.presenter

import app.apply.ApplyRepository
import app.apply.ApplyEndpoint
import app.competitiveness2.RecommendedJobDetailFragment
import app.crash.ErrorReporter
import app.di.ServiceLocator
import app.image.request.TextUtils2
import com.melratra.app.api.error.ResponseErrorException
import com.melratra.app.feature.recommendations.domain.RecommendationsChannel
import com.melratra.app.feature.recommendations.domain.RecommendationsKind
import com.melratra.app.feature.recommendations.domain.RecommendationsPayload

class RecommendedJobPresenter : JobDetailPresenter() {

    val recommendationsRepository = lazy { ServiceLocator.get(ApplyRepository::class.java) }
    private val crashReporter = lazy { ServiceLocator.get(ErrorReporter::class.java) }
    /**
     * Sent in the apply payload, so it must be set before a 404 failure triggers sendApplyRequest.
     */
    var jobId: String? = null
    var responseJobId: String? = null
    var count: Int = 0

    override fun onLoadError(throwable: Throwable?, showProgress: Boolean) {
        if (showProgress) {
            runOnUiThread { this.view?.showProgress() }
        }
        if (throwable is ResponseErrorException) {
            val responseError = throwable.responseError
            // Only the exact code "404" starts the fallback, and progress stays shown while it
            // runs. Other response errors with a non-blank message show that message and refresh
            // the host.
            if (responseError != null && responseError.error != null && "404" == responseError.error.code) {
                sendApplyRequest()
            } else if (responseError != null && !TextUtils2.isBlank(responseError.errorMessage?.message)) {
                this.view?.showMessage(responseError.errorMessage?.message!!)
                this.view?.refreshHost()
            } else {
                this.view?.hideProgress()
                this.view?.refreshHost()
            }
        } else {
            this.view?.refreshHost()
            this.view?.hideProgress()
        }

    }

     fun sendApplyRequest() {
         runOnUiThread { this.view?.showProgress() }
        val payload =
                RecommendationsPayload.createPayload(jobId, RecommendationsKind.APPLY, RecommendationsChannel.APP_POST_APPLY)
        val call = (recommendationsRepository.value.endpoint as ApplyEndpoint).sendApply(payload)
                .setRepository(recommendationsRepository.value)
                .schedule()

        observeResult(call,
                { response ->
                    val data = (response as retrofit2.Response<List<com.melratra.app.feature.recommendations.domain.RecommendationsResponse>>?)?.body()
                    // A null body is reported as a generic Throwable and shows the detail error.
                    // An empty list ends silently with progress still shown.
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            // Only the first recommendation is used, and any further entries are
                            // ignored.
                            val recommendedJobId = data[0].jobId
                            responseJobId = recommendedJobId
                            loadJobAd(recommendedJobId)
                        }
                    } else {
                        crashReporter.value.report(Throwable())
                        runOnUiThread { this.view?.showJobDetailError() }
                    }
                }, { throwable: Throwable ->
                     crashReporter.value.report(throwable)
                     runOnUiThread { this.view?.showJobDetailError() }
        })
    }


    // null when the attached view is not a RecommendedJobDetailFragment
    override fun getView(): RecommendedJobDetailFragment? = try {
        super.getView() as RecommendedJobDetailFragment?
    } catch (e: ClassCastException) {
        null
    }

}
