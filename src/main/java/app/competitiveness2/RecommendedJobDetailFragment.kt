/*
 * Shows the detail of a recommended job after an apply, built on BaseRecommendationFragment. It
 * reports the post-apply recommendations channel, supplies RecommendedJobPresenter instances,
 * shows the why-this-job button once an ad is shown, and sets the header title. checkPostApply
 * continues a pending apply from the presenter's saved job ids, and trackResumeStep records the
 * first resume step with this page as its origin.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.View
import app.base.NavigationSource
import app.job.presenter.JobDetailPresenter
import app.job.presenter.RecommendedJobPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.recommendations.domain.RecommendationsChannel

class RecommendedJobDetailFragment : BaseRecommendationFragment() {

    override fun showJobAd(
        jobAdDetail: JobAdDetail,
        jobDetailHeader: JobDetailHeader,
        navigationSource: NavigationSource?
    ) {
        super.showJobAd(jobAdDetail, jobDetailHeader, navigationSource)
        binding.recommendationInfoButton.visibility = View.VISIBLE
    }

    override fun getRecommendationsChannel(): RecommendationsChannel = RecommendationsChannel.APP_POST_APPLY

    /**
     * Each factory builds its own RecommendedJobPresenter, so the detail presenter and the
     * fragment's presenter are separate instances.
     */
    override fun createJobDetailPresenter(): JobDetailPresenter = RecommendedJobPresenter()

    override fun createPresenter(): RecommendedJobPresenter = RecommendedJobPresenter()

    override fun checkPostApply() {
        (presenter as RecommendedJobPresenter).let { presenterInstance ->
            val postApplies = presenterInstance.savedJobIds

            // A null id list does nothing and an empty one only hides progress. Otherwise only the
            // first id is applied to: ids [42, 7] set jobId to "42" before sendApplyRequest.
            postApplies?.let {
                if (postApplies.isEmpty()) {
                    presenterInstance.view?.hideProgress()
                } else {
                    presenterInstance.jobId = postApplies[0].toString()

                    presenterInstance.sendApplyRequest()
                }
            }
        }
    }

    override fun trackResumeStep(jobAdDetail: JobAdDetail) {
        // The !! assertions throw if the ad, its id or its question list is null.
        AnalyticsManager.track(
            Event.create("ct_Send_Resume_step1")
                .addLongProperty("jobAdId", jobAdDetail.ad!!.id!!)
                .addStringProperty("ORIGIN", "Job_Post_Apply_Page")
                .addBooleanProperty("questions", jobAdDetail.ad!!.questions!!.isNotEmpty())
        )
    }

    override fun getTitle(): String =  "Detalhes da vaga recomendada"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.titleView.setText(R.string.job_ad_recommendation_title)
        binding.recommendationInfoButton.setOnClickListener { presenter.whyThisJobAdClicked() }

        binding.header.actionButton.setOnClickListener {
            presenter.applyClicked()
        }

    }
}

/** The header's apply button: the detail's apply, as for any job ad. */
private fun app.job.presenter.JobDetailPresenter.applyClicked() = view?.let { it.sendApplyEvents(it.jobAdDetail, false, false) }
