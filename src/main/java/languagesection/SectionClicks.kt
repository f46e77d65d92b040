/*
 * Dispatches one click to one of four resume actions chosen by the integer type, and casts target
 * to the screen that type expects. The two save branches read the form from the screen's binding
 * and validate it. They then show loading, schedule a call on the repository's endpoint cast to
 * its API interface, route the result to success and error handlers, and track an analytics event.
 * The other two branches either track the click and close a bottom sheet, or hide a warning
 * balloon. A target of the wrong class fails with ClassCastException, and an unknown type throws
 * IllegalStateException.
 */
package languagesection

import android.view.View
import app.audit.PermissionReason
import app.curriculum.ChatGptInfoBottomSheet
import app.curriculum.CourseCompsFragment
import app.di.ServiceLocator
import app.profile.callbacks.CourseCompsPresenter
import app.profile.model.UserSession
import app.text.links.gone
import app.user.presenter.ConsumerAdapter
import app.user.presenter.SaveErrorHandler
import app.user.presenter.UpdateResponseHandler
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.user.domain.CourseComps
import com.melratra.app.feature.user.domain.CourseCompsResponse
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.domain.LanguageSkill
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.view.SelectProfessionalAreaActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon
import languagepresenter.LanguageCreatedHandler
import languagepresenter.LoadingAction
import resume.skill.api.ResumeSkillApi
import resume.skill.api.SkillCacheService
import retrofit2.Response
import strings.StringUtils

/**
 * The resume sections' clicks the app uses (SwitchClickListener's other branches belong to another
 * version): 0 saves a language, 1 saves a complementary course, 3 closes the ChatGPT info sheet,
 * 4 hides the area picker's limit warning.
 */
class SectionClicks(
    val type: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Type 0 expects a LanguageSectionFragment; the LanguageSkill built from
                // languageData is both the request body and the source of the tracked ids.
                val fragment = target as LanguageSectionFragment
                val skill = LanguageSkill(fragment.languageData)
                val binding = fragment.binding
                // Nothing is sent while either input is invalid; only the validation message is
                // shown.
                if (!MelratraCustomInput.allInputsValid(binding.secondInput, binding.firstInput)) {
                    fragment.showMessageResource(R.string.validation_error)
                } else if (fragment.isDataValid()) {
                    // Existing language: update it
                    val presenter = fragment.presenter
                    // The loading state is raised before the call is scheduled, so the handlers
                    // below can clear it.
                    presenter.runOnView(LoadingAction(presenter, 0))
                    // The endpoint is cast to ResumeSkillApi, so a repository holding another
                    // endpoint type fails here with ClassCastException.
                    val repository: SkillCacheService = presenter.languageRepository
                    val call = (repository.endpoint as ResumeSkillApi)
                        .updateSkill(skill.resumeId, skill, PermissionReason.CHANGE_THE_RESUME_DATA)
                        .setRepository(repository)
                        .schedule()
                    // Success goes to UpdateResponseHandler and failure to SaveErrorHandler, each
                    // wrapped in a ConsumerAdapter.
                    presenter.subscribe(
                        call,
                        ConsumerAdapter(8, UpdateResponseHandler(presenter)),
                        ConsumerAdapter(0, SaveErrorHandler(presenter))
                    )
                    // Updates report `skill_id`; creates report only `resume_id`.
                    AnalyticsManager.track(
                        Event.create("ct_Save_Language")
                            .addLongProperty("resume_id", skill.resumeId.toLong())
                            .addLongProperty("skill_id", skill.skillId.toLong())
                    )
                } else {
                    // New language: create it
                    val presenter = fragment.presenter
                    // The create path raises loading exactly as the update path does, with the
                    // same LoadingAction kind 0.
                    presenter.runOnView(LoadingAction(presenter, 0))
                    val repository: SkillCacheService = presenter.languageRepository
                    // Creating uses addSkill with CREATE_THE_RESUME_DATA, where the update uses
                    // updateSkill with CHANGE_THE_RESUME_DATA.
                    val call = (repository.endpoint as ResumeSkillApi)
                        .addSkill(skill.resumeId, skill, PermissionReason.CREATE_THE_RESUME_DATA)
                        .setRepository(repository)
                        .schedule()
                    // On success LanguageCreatedHandler posts an ADD transaction on the main
                    // thread; errors go to SaveErrorHandler, as they do for updates.
                    presenter.subscribe(
                        call,
                        ConsumerAdapter(6, LanguageCreatedHandler(presenter)),
                        ConsumerAdapter(2, SaveErrorHandler(presenter))
                    )
                    // Tracking runs as soon as the call is scheduled, not when a result arrives.
                    AnalyticsManager.track(
                        Event.create("ct_Save_Language")
                            .addLongProperty("resume_id", skill.resumeId.toLong())
                    )
                }
            }
            1 -> {
                // Type 1 expects a CourseCompsFragment. The entry is filled from the form before
                // validation, so an invalid form still leaves the typed values on courseComps.
                val fragment2 = target as CourseCompsFragment
                // The first save has no entry yet, so an empty one is made to hold the form values.
                if (fragment2.courseComps == null) {
                    fragment2.courseComps = CourseComps()
                }
                // The name is read from phoneInput, the institution from passwordInput and the
                // conclusion date from nameInput.
                fragment2.courseComps?.setName(fragment2.binding.phoneInput.text)
                fragment2.courseComps?.setInstitution(fragment2.binding.passwordInput.text)
                val conclusionDate = fragment2.binding.nameInput.text
                // A blank conclusion date is stored as null, not as empty text.
                if (StringUtils.isBlank(conclusionDate)) {
                    fragment2.courseComps?.setDateConclusion(null)
                } else {
                    fragment2.courseComps?.setDateConclusion(conclusionDate)
                }
                // All four inputs must be valid; emailInput is checked, but its text is not stored
                // on the entry.
                if (MelratraCustomInput.allInputsValid(
                        fragment2.binding.phoneInput,
                        fragment2.binding.passwordInput,
                        fragment2.binding.emailInput,
                        fragment2.binding.nameInput
                    )
                ) {
                    val presenter = fragment2.presenter as CourseCompsPresenter
                    // The !! holds because a new CourseComps was assigned above whenever the field
                    // was null.
                    val courseComps = fragment2.courseComps!!
                    // The course belongs to the user's resume.
                    courseComps.setResumeId(ServiceLocator.get(UserSession::class.java).resumeId)
                    val duration: EducationDuration? = presenter.educationDuration
                    // Without a presenter duration, any duration already on the entry is kept.
                    if (duration != null) {
                        courseComps.setDuration(duration.id)
                    }
                    // Loading is shown directly on the view here, while the language branch goes
                    // through runOnView.
                    presenter.getView().showLoading()
                    val repository = presenter.userRepository
                    // A failed save leaves the form as it is, with the loading gone and the error shown.
                    val onError = { _: Throwable ->
                        CourseCompsPresenter.finishLoading(presenter)
                        presenter.getView().showMessageResource(R.string.validation_error)
                    }
                    // A present id means the course already exists and is updated; otherwise it is created.
                    if (courseComps.id != null) {
                        // An update passes the presenter and the response to
                        // CourseCompsPresenter.onCourseCompsUpdated.
                        presenter.observeResult(
                            (repository.endpoint as ResumeApi)
                                .updateCourseComplement(courseComps, PermissionReason.CHANGE_THE_RESUME_DATA)
                                .setRepository(repository)
                                .schedule(),
                            { response: Response<CourseCompsResponse> -> CourseCompsPresenter.onCourseCompsUpdated(presenter, response) },
                            onError
                        )
                    } else {
                        presenter.observeResult(
                            (repository.endpoint as ResumeApi)
                                .createCourseComplement(courseComps, PermissionReason.CREATE_THE_RESUME_DATA)
                                .setRepository(repository)
                                .schedule(),
                            { response: Response<CourseCompsResponse> ->
                                presenter.getView().refreshHost()
                                // A create first refreshes the host, then saves the course from
                                // the response body as an ADD; a missing body passes null.
                                presenter.getView().saveCourseComps(Transaction.ADD, response.body()?.courseComps)
                            },
                            onError
                        )
                    }
                    // Tracked right after scheduling: both ids for an existing course, the resume id for a new one.
                    val saved = fragment2.courseComps
                    // The id is read from the entry that was just sent, so a course sent without
                    // an id falls to the resume-only event.
                    val id = saved?.id
                    if (id != null) {
                        AnalyticsManager.track(
                            Event.create("ct_Save_Course_Comps")
                                .addLongProperty("resume_id", saved.resumeId.toLong())
                                .addLongProperty("course_comps_id", id)
                        )
                    } else if (saved?.resumeId != null) {
                        AnalyticsManager.track(
                            Event.create("ct_Save_Course_Comps")
                                .addLongProperty("resume_id", saved.resumeId.toLong())
                        )
                    }
                } else {
                    fragment2.showMessageResource(R.string.validation_error)
                }
            }
            3 -> {
                // Type 3 expects a ChatGptInfoBottomSheet; the close is tracked before the sheet
                // is closed.
                val sheet = target as ChatGptInfoBottomSheet
                sheet.eventsRepository.trackEvents(
                    "ct_ChatGtp_Modal_Explicativa_Fechar",
                    "modal-explicativo-chatgpt-fechar",
                    "clique:fechar",
                    null
                )
                sheet.closeSheet()
            }
            4 -> {
                // Type 4 expects SelectProfessionalAreaActivity and only hides the balloon, with
                // no tracking.
                val activity = target as SelectProfessionalAreaActivity
                val balloon: WarningBalloon = activity.binding.recyclerToolbarWarningBalloon
                balloon.gone()
            }
            else -> throw IllegalStateException("SectionClicks has no action $type")
        }
    }
}
