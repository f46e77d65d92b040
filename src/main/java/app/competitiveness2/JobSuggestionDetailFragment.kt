/*
 * Shows a suggested job ad on the recommendation screen for the job-suggestion channel. The
 * discard button depends on isLoaded2, which showJobAd sets. Before an ad is shown, a tap shows a
 * generic error toast and goes back. After that, it discards the recommendation. The presenter is
 * a JobSuggestionPresenter, and the private extensions at the end cast the base JobDetailPresenter
 * to reach that presenter's steps.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.base.NavigationSource
import app.di.ServiceLocator
import app.job.presenter.JobSuggestionPresenter
import app.storage.KeyValueStore
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.recommendations.domain.RecommendationsChannel

class JobSuggestionDetailFragment : BaseRecommendationFragment() {
    private val analytics = ServiceLocator.get(KeyValueStore::class.java)
    private var fromDeeplink2 = false
    private var isLoaded2 = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the deeplink flag stays false.
        if (arguments != null) {
            fromDeeplink2 = requireArguments().getBoolean("IS_SUGGESTION_DEEPLINK")
        }
        binding.maxRecommendation.titleText.setText(R.string.job_ad_suggestion_title)

        binding.maxRecommendation.actionButton.setOnClickListener { v: View? ->
            presenter.buildBackToHome()
        }
        binding.jobAdRecommendationDiscard.setOnClickListener {
            // isLoaded2 is only set by showJobAd, so a tap before any ad appears takes the error
            // path.
            if(!isLoaded2) {
                Toast.makeText(
                    requireActivity(),
                    GenericErrorDialog.GENERIC_ERROR_MESSAGE,
                    Toast.LENGTH_SHORT
                ).show()

                // back is called with true.
                presenter.back(true)
            } else {
                presenter.discardRecommendation()
            }
        }
    }

    override fun getRecommendationsChannel(): RecommendationsChannel {
        return RecommendationsChannel.APP_JOB_SUGGESTION
    }

    override fun showJobAd(jobAdDetail: JobAdDetail, options: JobAdDisplayOptions, navigationSource: NavigationSource?) {
        super.showJobAd(jobAdDetail, options, navigationSource)
        // The discard button becomes visible only once an ad is shown, and from then on the tap
        // takes the discard path.
        binding.jobAdRecommendationDiscard.visible()
        isLoaded2 = true
    }

    /**
     * Both newPresenter and createPresenter build a JobSuggestionPresenter, which the extension
     * casts at the end of this file depend on.
     */
    override fun newPresenter(): JobSuggestionPresenter {
        return JobSuggestionPresenter()
    }

    override fun showMaxRecommendations() {
        super.showMaxRecommendations()
        binding.maxRecommendation.backToHomeText.setText(R.string.job_ad_recommendation_max_back_to_home)
    }

    override fun trackResumeStep(jobAdDetail: JobAdDetail) {
        // Tracks only when both the id and the questions are present
        val values = arrayOf(jobAdDetail.ad?.id, jobAdDetail.ad?.questions)
        if (values.all { it != null }) {
            // After the null check both entries survive filterNotNull, so index 0 is the id and
            // index 1 the questions.
            val list = values.filterNotNull()
            val id = list[0]
            val questions = list[1] as MutableList<*>
            // The id is cast to Long. The questions flag is true only for a non-empty list: for
            // example, id 42 with no questions logs jobAdId 42 and questions false.
            AnalyticsManager.track(
                Event.create("ct_Send_Resume_step1")
                    .addLongProperty("jobAdId", id as Long)
                    .addStringProperty("ORIGIN", "Job_Suggestion_Page")
                    .addBooleanProperty("questions", questions.isNotEmpty())
            )
        }
    }

    override fun getTitle(): String = "Detalhes da vaga (sugestão)"

    override fun createPresenter(): JobSuggestionPresenter {
        return JobSuggestionPresenter()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/** The suggestion screen's steps, on its presenter (a JobSuggestionPresenter, see createPresenter). */
private fun app.job.presenter.JobDetailPresenter.buildBackToHome() = (this as JobSuggestionPresenter).buildBackToHome()
/**
 * Each cast throws ClassCastException if the presenter is any other type.
 */
private fun app.job.presenter.JobDetailPresenter.back(changed: Boolean) = (this as JobSuggestionPresenter).back(changed)
private fun app.job.presenter.JobDetailPresenter.discardRecommendation() = (this as JobSuggestionPresenter).discardRecommendation()

/** The generic error message. */
private object GenericErrorDialog {
    // This is a string resource id, so Toast.makeText uses its resource overload and loads the
    // text itself.
    val GENERIC_ERROR_MESSAGE = R.string.generic_error_message
}
