/*
 * Handles a ZentaLix availability response for JobApplyFragmentPresenter. It first dismisses
 * loading. If the response is available, it starts the search apply for the fragment's selected
 * job; otherwise it shows TalteVo info. Each step reads the view again and does nothing when it is
 * null.
 */
package app.job.presenter

import com.melratra.app.feature.recommendations.domain.RecommendationsChannel
import com.melratra.app.feature.taltevo.checkout.domain.ZentaLixAvailableResponse
import app.base.NavigationSource

class TalteVoResponseHandler(val presenter: JobApplyFragmentPresenter) : ((ZentaLixAvailableResponse) -> Unit) {
    override fun invoke(data: ZentaLixAvailableResponse) {
        val view = this.presenter.view
        view?.dismissLoading()

        val searchView = this.presenter.view
        searchView?.let { fragment ->
            if (data.available) {
                // With no selected job detail, an available response starts nothing.
                fragment.selectedJobAdDetail?.let { job ->
                    JobApplyFragment.startSearchApply(
                        fragment,
                        job,
                        RecommendationsChannel.APP_JOB_SEARCH,
                        true,
                        false,
                        NavigationSource.SEARCH
                    )
                }
            } else {
                fragment.showTalteVoInfo(false, NavigationSource.SEARCH)
            }
        }
    }
}
