/*
 * Handles clicks for several screens in one class: type picks the action, and target is cast to
 * the fragment, activity, dialog or window that action expects, so a mismatched pair throws
 * ClassCastException. Type 0 saves the language form, choosing update or create by isDataValid;
 * type 1 saves a course complement, choosing update or create by whether it already has an id.
 * Both save paths show loading, hand a scheduled API call to the presenter with success and error
 * handlers, and then track an analytics event. The other types track analytics and dismiss or open
 * screens, and any unmatched type falls to the no-connection retry.
 */
package languagesection

import app.text.links.gone

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import br.com.melratra.app.vagas.empregos.R
import callbacks.CourseErrorCallback
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.api.observable.ObservableErrorCallback
import com.melratra.app.api.observable.ObservableSuccessCallback
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.user.domain.CourseComps
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.domain.LanguageSkill
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.view.SelectProfessionalAreaActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon
import com.melratra.app.ui.connection.NoInternetConnectionWindow
import connectionstate.DefaultRetryAction
import connectionstate.EnabledRetryAction
import app.user.presenter.ConsumerAdapter
import app.profile.callbacks.CourseCompsPresenter
import app.di.ServiceLocator
import features.ConnectivityFeature
import languagepresenter.LoadingAction
import app.user.presenter.SaveErrorHandler
import languagepresenter.LanguageCreatedHandler
import app.user.presenter.UpdateResponseHandler
import resume.skill.api.ResumeSkillApi
import parsererror.ParserErrorDialog
import resume.skill.api.SkillCacheService
import app.audit.PermissionReason
import resumesections.ChatGptAnalysisFragment
import app.curriculum.CourseCompsFragment
import resumesections.InfoChatGptBottomSheetDialogFragment
import resumesections.InfoChatGptCallback
import strings.StringUtils

class SwitchClickListener(
    val type: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as LanguageSectionFragment
                // Built from languageData before validation, so it carries the level picked in the
                // popup.
                val skill = LanguageSkill(fragment.languageData)
                val binding = fragment.binding
                // Both inputs must pass validation; otherwise only an error message is shown and
                // nothing is sent.
                if (!MelratraCustomInput.allInputsValid(binding.secondInput, binding.firstInput)) {
                    fragment.showMessageResource(R.string.validation_error)
                } else if (fragment.isDataValid()) {
                    // Existing language: update it
                    val presenter = fragment.presenter
                    // Loading is shown first; the response handlers are left to clear it.
                    presenter.runOnView(LoadingAction(presenter, 0))
                    val repository: SkillCacheService = presenter.languageRepository
                    // Update goes to the skill's resume with the change-data permission reason,
                    // and the repository is attached before scheduling.
                    val call = (repository.endpoint as ResumeSkillApi)
                        .updateSkill(skill.resumeId, skill, PermissionReason.CHANGE_THE_RESUME_DATA)
                        .setRepository(repository)
                        .schedule()
                    presenter.subscribe(
                        call,
                        ConsumerAdapter(8, UpdateResponseHandler(presenter)),
                        ConsumerAdapter(0, SaveErrorHandler(presenter))
                    )
                    // The update event carries both resume_id and skill_id; the create event below
                    // carries only resume_id.
                    AnalyticsManager.track(
                        Event.create("ct_Save_Language")
                            .addLongProperty("resume_id", skill.resumeId.toLong())
                            .addLongProperty("skill_id", skill.skillId.toLong())
                    )
                } else {
                    // New language: create it
                    val presenter = fragment.presenter
                    presenter.runOnView(LoadingAction(presenter, 0))
                    val repository: SkillCacheService = presenter.languageRepository
                    // Create uses the create-data permission reason and routes success to
                    // LanguageCreatedHandler.
                    val call = (repository.endpoint as ResumeSkillApi)
                        .addSkill(skill.resumeId, skill, PermissionReason.CREATE_THE_RESUME_DATA)
                        .setRepository(repository)
                        .schedule()
                    presenter.subscribe(
                        call,
                        ConsumerAdapter(6, LanguageCreatedHandler(presenter)),
                        ConsumerAdapter(2, SaveErrorHandler(presenter))
                    )
                    AnalyticsManager.track(
                        Event.create("ct_Save_Language")
                            .addLongProperty("resume_id", skill.resumeId.toLong())
                    )
                }
            }
            1 -> {
                val fragment2 = target as CourseCompsFragment
                // A missing course object is created lazily, so a new course starts empty.
                if (fragment2.courseComps == null) {
                    fragment2.courseComps = CourseComps()
                }
                // Name comes from phoneInput, institution from passwordInput and conclusion date
                // from nameInput.
                fragment2.courseComps?.setName(fragment2.binding.phoneInput.text)
                fragment2.courseComps?.setInstitution(fragment2.binding.passwordInput.text)
                val conclusionDate = fragment2.binding.nameInput.text
                // A blank date such as "  " is stored as null rather than as text.
                if (StringUtils.isBlank(conclusionDate)) {
                    fragment2.courseComps?.setDateConclusion(null)
                } else {
                    fragment2.courseComps?.setDateConclusion(conclusionDate)
                }
                // Values were already copied into courseComps above, so an invalid form still
                // leaves them in the model.
                if (MelratraCustomInput.allInputsValid(
                        fragment2.binding.phoneInput,
                        fragment2.binding.passwordInput,
                        fragment2.binding.emailInput,
                        fragment2.binding.nameInput
                    )
                ) {
                    val presenter = fragment2.presenter as CourseCompsPresenter
                    // Cannot be null here, since it was created above when missing.
                    val courseComps = fragment2.courseComps!!
                    courseComps.setResumeId(presenter.resumeId)
                    val duration: EducationDuration? = presenter.educationDuration
                    // Duration is set only when the presenter holds one; otherwise any earlier
                    // value stays.
                    if (duration != null) {
                        courseComps.setDuration(duration.id)
                    }
                    presenter.getView().showLoading()
                    val repository = presenter.repository
                    // A course with an id is updated; one without an id is created.
                    if (courseComps.id != null) {
                        presenter.execute(
                            (repository.endpoint as ResumeApi)
                                .updateCourseComplement(courseComps, PermissionReason.CHANGE_THE_RESUME_DATA)
                                .setRepository(repository)
                                .schedule(),
                            ObservableSuccessCallback(27, presenter),
                            ObservableErrorCallback(21, presenter)
                        )
                    } else {
                        presenter.execute(
                            (repository.endpoint as ResumeApi)
                                .createCourseComplement(courseComps, PermissionReason.CREATE_THE_RESUME_DATA)
                                .setRepository(repository)
                                .schedule(),
                            androidx.core.app.SharedActions(24, presenter),
                            CourseErrorCallback(23, presenter)
                        )
                    }
                    // Read after the request is scheduled, so for a course with id 42 the event
                    // gets resume_id and course_comps_id 42, while a null id falls to the
                    // resume-only event.
                    val saved = fragment2.courseComps
                    val tracked = saved?.id?.let { id ->
                        AnalyticsManager.track(
                            Event.create("ct_Save_Course_Comps")
                                .addLongProperty("resume_id", saved.resumeId.toLong())
                                .addLongProperty("course_comps_id", id)
                        )
                        Unit
                    }
                    // New course without an id yet: track the resume only
                    if (tracked == null && saved?.resumeId != null) {
                        AnalyticsManager.track(
                            Event.create("ct_Save_Course_Comps")
                                .addLongProperty("resume_id", saved.resumeId.toLong())
                        )
                    }
                } else {
                    fragment2.showMessageResource(R.string.validation_error)
                }
            }
            2 -> {
                val fragment = target as ChatGptAnalysisFragment
                // Tracks the tap before opening the explanation sheet.
                fragment.analytics.value.trackEvents(
                    "ct_Chatgpt_Como_Analise_Funciona",
                    "novidade-chatgpt-analise-funciona",
                    "clique:como-essa-analise-funciona",
                    null
                )
                val infoBs: DialogFragment = InfoChatGptBottomSheetDialogFragment(InfoChatGptCallback(fragment))
                infoBs.show(fragment.requireActivity().supportFragmentManager, "InfoChatGptBottomSheetDialogFragment")
                infoBs.q(false)
            }
            3 -> {
                // Tracks the close tap, then dismisses the sheet.
                val fragment3 = target as InfoChatGptBottomSheetDialogFragment
                fragment3.analytics.value.trackEvents(
                    "ct_ChatGtp_Modal_Explicativa_Fechar",
                    "modal-explicativo-chatgpt-fechar",
                    "clique:fechar",
                    null
                )
                fragment3.dismissSheet()
            }
            4 -> {
                val activity = target as SelectProfessionalAreaActivity
                val balloon: WarningBalloon = activity.binding.recyclerToolbarWarningBalloon
                // Only hides the warning balloon; nothing else changes.
                balloon.gone()
            }
            5 -> {
                val dialog = target as ParserErrorDialog
                dialog.analytics.value.trackEvents(
                    "ct_Modal_Parser_Error_Try_Again",
                    "modal-parser-erro-leitura",
                    "clique:tentar-novamente",
                    null
                )
                // The dialog is dismissed before its retry callback runs.
                dialog.dismiss()
                dialog.onRetry.invoke()
            }
            6 -> {
                // Any DialogFragment works here; it opens registration, then dismisses itself.
                val parent = target as DialogFragment
                parent.startActivity(Intent(parent.requireActivity(), RegisterActivity::class.java))
                parent.dismiss()
            }
            else -> {
                // Every type not matched above lands here, so target must be a
                // NoInternetConnectionWindow.
                val window = target as NoInternetConnectionWindow
                // The flag is cleared before dismissal, and only when a listener is attached.
                window.connectionStateListener?.shouldRestoreOnManyTriesState = false
                window.dismiss()
                // A missing or disabled connectivity feature selects DefaultRetryAction; either
                // action receives the window's tryAgainListener.
                val feature = ServiceLocator.get(ConnectivityFeature::class.java)
                (if (feature != null && feature.isEnabled()) EnabledRetryAction.INSTANCE else DefaultRetryAction.INSTANCE)
                    .invoke(window.tryAgainListener)
            }
        }
    }
}
