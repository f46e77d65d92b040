package app.job.presenter

import android.view.View
import app.competitiveness2.JobDetailFragment
import app.databinding.JobDetailsBinding
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.view.CVSentView

/*
 * The job detail's views (layout fragment_job_detail, JobDetailFragmentBinding slots) and helpers
 * under the names the detail's tasks use.
 */

/** The row of data buttons under the detail (job_ad_data_buttons). */
internal val JobDetailsBinding.selectionWarningBalloon: View get() = locationContainer

/** The apply button's frame (job_ad_apply). */
internal val JobDetailsBinding.talteVoBadge: View get() = loadingContainer

/** The "CV sent" block that replaces the apply button once applied (cvSentView). */
internal val JobDetailsBinding.progressBar: CVSentView get() = cvSentView

/** The note that the job is from another site (infoAggregatedJob). */
internal val JobDetailsBinding.aggregateBadge: View get() = extrasContainer

/** The title of that note (titleAggregatedJobDetail). */
internal val JobDetailsBinding.titleView get() = footerText

/** The apply button of a job from another site (aggregatedJobApply). */
internal val JobDetailsBinding.bookmarkButton: View get() = frameContainer

/** The text of the note on a job from another site (txtAggregatedJobDetail). */
internal val JobDetailsBinding.aggregatedInfoText get() = headerText

/** The super apply section (super_apply) and its button (btn_super_apply). */
internal val JobDetailsBinding.talteVoContainer: View get() = footerContainer
internal val JobDetailsBinding.talteVoButton get() = subtitleText

/** The part of the detail only active users see (containerOnlyForActiveUsers; ViewActionTask2 0 hides it). */
internal val JobDetailsBinding.actionContainer: View get() = detailsContainer

/** A disabled job: the apply button's frame, the "CV sent" block and the expired message. */
internal val JobDetailsBinding.loadingOverlay: View get() = loadingContainer
internal val JobDetailsBinding.loadingView: CVSentView get() = cvSentView
internal val JobDetailsBinding.detailContent: View get() = companyName

/** Hides the "CV sent" block. */
internal fun CVSentView.a() = hideJobAdSent()
internal fun CVSentView.hide() = hideJobAdSent()

/** Shows the "CV sent" block. */
internal fun CVSentView.show() = visible()

/** The generic error message. */
internal fun JobDetailFragment.showError() = showMessageResource(R.string.generic_error_message)

/** The job could not be loaded. */
internal fun JobDetailFragment.showJobDetailError() = showMessageResource(R.string.error_load_job)

/** The detail's handlers of the super apply requests under the names the binder uses. */
internal typealias TalteVoHighlightHandler = TalteVoDetailHandler
internal typealias ZentaLixAvailableHandler = TalteVoAvailabilityHandler

/** The analytics events of the detail. */
internal val JobDetailPresenter.eventsRepository: com.melratra.app.analytics.EventsRepository
    get() = app.di.ServiceLocator.get(com.melratra.app.analytics.EventsRepository::class.java)

/** The super apply highlight could not be loaded: the failure is reported; the section stays as it is. */
internal class TalteVoHighlightErrorHandler(private val presenter: JobDetailPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        app.di.ServiceLocator.get(reporting.ErrorReporter::class.java).report(throwable)
    }
}

/** The charged apply availability could not be loaded: the failure is reported and the loading ends. */
internal class ZentaLixErrorHandler(private val presenter: JobDetailPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        app.di.ServiceLocator.get(reporting.ErrorReporter::class.java).report(throwable)
        presenter.view?.refreshHost()
    }
}

/** The job's title may be missing; it is then capitalized as empty. */
internal fun app.image.request.TextUtils2.capitalize(str: String?): String = capitalize(str.orEmpty())

/** The presenter of the detail's feature flag handlers. */
internal typealias FeatureFlagsPresenter = JobDetailPresenter

/** The error reporter of the detail. */
internal val JobDetailPresenter.errorReporter: reporting.ErrorReporter
    get() = app.di.ServiceLocator.get(reporting.ErrorReporter::class.java)

/** The feature flags decide whether the new registration flow may open from the detail. */
internal fun JobDetailFragment.showFeatureFlags(newRegistrationEnabled: Boolean) {
    this.newRegistrationEnabled = newRegistrationEnabled
}
internal fun JobDetailFragment.showFeatureFlagsFailure(newRegistrationEnabled: Boolean) = showFeatureFlags(newRegistrationEnabled)

/** The professional areas of a resume profile (ProfessionalAreaApi.getProfessionalArea). */
internal fun com.melratra.app.feature.user.repository.ProfessionalAreaApi.getProfessionalAreas(
    cvProfileId: Long, reason: app.audit.PermissionReason
) = getProfessionalArea(cvProfileId, reason)

/** The "got it" of the blocked company dialog: the user goes back to the home screen. */
class HomeFragment : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(
            android.content.Intent(v.context, com.melratra.app.feature.home.view.HomeActivity::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}

/** Resume info of the job filter: professional users (or the new plan) get the filter form shown. */
internal fun JobActionRunnable(presenter: JobFilterPresenter, action: Int): io.reactivex.functions.Action =
    JobFilterActionRunnable(presenter, action)

/** Resume info of the job filter for the other users: the filter form shows as well. */
internal fun ResumeStateRunnable(presenter: JobFilterPresenter, action: Int): io.reactivex.functions.Action =
    JobFilterActionRunnable2(presenter, action)
