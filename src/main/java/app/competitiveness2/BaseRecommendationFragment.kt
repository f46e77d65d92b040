package app.competitiveness2

import app.base.BaseActivity
import app.help.popup.Duration
import app.job.presenter.JobDetailPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobAdDetail

/**
 * The job detail of a recommended or suggested job (JobActivity shows it like any job detail): the
 * detail screen plus what these screens add — the presenter they build, the resume-step event and
 * the discarded-suggestion message.
 */
abstract class BaseRecommendationFragment : JobDetailFragment() {

    /** The detail presenter this screen works with. */
    open fun createJobDetailPresenter(): JobDetailPresenter = presenter

    /** A new presenter of this screen's kind. */
    open fun newPresenter(): JobDetailPresenter = createJobDetailPresenter()

    /** Tracks the first step of sending the resume to this job. */
    open fun trackResumeStep(jobAdDetail: JobAdDetail) {
        trackSendResumeStep(jobAdDetail)
    }

    /** Tracks an event of this screen: the event's name, its GA action and label. */
    fun trackEvents(eventFB: String, actionGA: String, labelGA: String) {
        presenter.eventsRepository.value.trackEvents(eventFB, actionGA, labelGA, presenter.mvpView)
    }

    /** Tells that the suggestion was discarded; the action (e.g. undo) goes with the message. */
    fun showDiscardedSnackbar(action: BaseActivity.OnSnackbarShownListener?) {
        hostActivity?.showSnackbarWithAction(
            getString(R.string.job_ad_suggestion_discarded_message),
            Duration.LONG,
            action
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
