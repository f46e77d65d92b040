/*
 * Dispatches clicks for several curriculum screens through one listener class. The integer kind
 * chosen at construction picks a handler, and the target is cast to the matching screen type. Most
 * handlers read state from that screen, track an analytics event and then call back into the
 * screen or its presenter. The longest path, kind 1, copies the experience form into an Experience
 * and validates the inputs and dates. It then updates or creates the experience through the resume
 * API and reports each outcome through presenter actions. Kind and target must agree, because a
 * mismatched target fails its cast only when the view is clicked.
 */
package app.curriculum

import android.os.Bundle
import android.view.View
import app.apply.ApplyUseCase
import app.audit.PermissionReason
import app.base.NavigationSource
import app.connection.error.NoInternetCancelAction
import app.connection.error.NoInternetDismissAction
import app.curriculum.upload.CurriculumUploadDialog
import app.custominput.DigitsUtils
import app.di.ServiceLocator
import androidx.fragment.app.DialogFragment
import app.image.request.DateUtils
import app.image.request.DateUtils.DateValidationResult
import strings.StringUtils
import app.profile.callbacks.BlockedCompanyErrorHandler
import app.profile.callbacks.ExperienceCreateErrorAction
import app.profile.callbacks.ExperienceCreatedAction
import app.profile.callbacks.ExperienceErrorAction
import app.profile.callbacks.ExperiencePresenter
import app.profile.callbacks.ExperienceUpdatedAction
import app.profile.callbacks.ExperienceViewAction
import app.profile.callbacks.InterestEditionPresenter
import app.profile.callbacks.ResumeDownloadPresenter
import app.profile.callbacks.SubmitErrorHandler
import app.profile.callbacks.SubmitSuccessHandler
import app.profile.dialogs.ProfileOptionsDialog
import app.profile.model.UserSession
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.view.SalaryRangesActivity
import com.melratra.app.feature.job.view.SalaryRangesActivity2
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.view.DownloadResumeActivity
import com.melratra.app.feature.user.view.InterestSectionFragment
import com.melratra.app.feature.user.view.SelectMultItemActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon
import com.melratra.app.ui.connection.NoInternetConnectionWindow
import app.text.links.gone
import java.util.Date

/**
 * Holds no state beyond kind and target, so a separate instance is needed for each combination of
 * handler and screen.
 */
class ActionClickListener(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kinds 0 to 8 map to fixed handlers. Any other value is treated as the retry button of a
        // no-internet window, so a new kind must be added before the else branch.
        when (kind) {
            0 -> onDownloadClick(target as DownloadResumeActivity)
            1 -> onSaveExperienceClick(target as ExperienceSectionFragment)
            2 -> onChatGptAnalysisClick(target as ChatGptInfoBottomSheet)
            3 -> onSalaryRangeClick(target as InterestSectionFragment)
            // Kind 4 only records that a suggestion was cancelled, tagged with the curriculum's
            // resume id.
            4 -> AnalyticsManager.track(
                Event.create("ct_Cancel_Suggestion")
                    .addLongProperty("resume_id", (target as Curriculum).resumeId)
            )
            5 -> onSelectionLimitClick(target as SelectMultItemActivity)
            6 -> onUploadCurriculumClick(target as CurriculumUploadDialog)
            7 -> onSecondTipClick(target as ProfileOptionsDialog)
            8 -> (target as DialogFragment).dismiss()
            else -> onRetryClick(target as NoInternetConnectionWindow)
        }
    }

    /**
     * Does nothing until a curriculum is loaded. It first sends the presenter a view action. It
     * then submits the application only when apply info is present, passing separate handlers for
     * success, generic errors and blocked-company errors.
     */
    private fun onDownloadClick(activity: DownloadResumeActivity) {
        val curriculum = activity.curriculum
        if (curriculum != null) {
            val presenter = activity.presenter as ResumeDownloadPresenter
            val applyInfo = activity.applyInfo
            presenter.onView(androidx.core.app.SharedActions(25, presenter))
            if (applyInfo != null) {
                ServiceLocator.get(ApplyUseCase::class.java).submitApply(
                    curriculum,
                    applyInfo,
                    false,
                    NavigationSource.DOWNLOAD,
                    SubmitSuccessHandler(presenter),
                    SubmitErrorHandler(presenter),
                    BlockedCompanyErrorHandler(presenter)
                )
            }
        }
    }

    /**
     * Fills fragment.experience from the form before any validation, so the object carries the
     * form values even when saving is refused. It saves only when both the field checks and the
     * date-pair check pass; otherwise it shows a validation message.
     */
    private fun onSaveExperienceClick(fragment: ExperienceSectionFragment) {
        val presenter = fragment.presenter as ExperiencePresenter
        // A typed role or company that no longer matches the selected suggestion loses its id
        if (presenter.rolesData != null) {
            if (fragment.binding.fourthInput.text != presenter.rolesData!!.title) {
                presenter.rolesData!!.positionId = null
            }
        }
        if (presenter.companiesData != null) {
            if (fragment.binding.emailInput.text != presenter.companiesData!!.corporateName) {
                presenter.companiesData!!.companyId = null
            }
        }
        // A new Experience has no id yet, which later routes it to the create endpoint rather than
        // the update endpoint.
        if (fragment.experience == null) {
            fragment.experience = Experience()
        }
        // A selected suggestion supplies the title together with its id, which may have been
        // cleared above. Without a suggestion, the typed text is used and the id is set to null.
        val selectedRole = presenter.rolesData
        if (selectedRole != null) {
            fragment.experience?.setRole(selectedRole.title)
            fragment.experience?.setRoleId(presenter.rolesData!!.positionId)
        } else {
            fragment.experience?.setRole(fragment.binding.fourthInput.text)
            fragment.experience?.setRoleId(null)
        }
        val selectedCompany = presenter.companiesData
        if (selectedCompany != null) {
            fragment.experience?.setCompany(selectedCompany.corporateName)
            fragment.experience?.setCompanyId(presenter.companiesData!!.companyId)
        } else {
            fragment.experience?.setCompany(fragment.binding.emailInput.text)
            fragment.experience?.setCompanyId(null)
        }
        fragment.experience?.setCurrent(fragment.binding.gender.isChecked)
        fragment.experience?.setDateInit(fragment.getStartDate())
        fragment.experience?.setDateEnd(fragment.getEndDate())
        fragment.experience?.setDescription(fragment.binding.nameInput.text)

        // The salary is sent with a comma as decimal separator and without spaces
        var salary: String? = DigitsUtils.unmask(fragment.binding.fifthInput.text)
            .replace(Regex("\\."), ",")
            .replace(Regex("\\s+"), "")
        // For example, an unmasked "2 500.75" becomes "2500,75". An empty result is stored as null
        // rather than as an empty string.
        if (StringUtils.isNullOrEmpty(salary)) {
            salary = null
        }
        fragment.experience?.setSalary(salary)

        // Runs every field validator, including the two date fields, separately from the date-pair
        // logic below. Both results must be true to save.
        val inputsValid = MelratraCustomInput.allInputsValid(
            fragment.binding.fourthInput,
            fragment.binding.emailInput,
            fragment.binding.province,
            fragment.binding.phoneInput,
            fragment.binding.nameInput,
            fragment.binding.fifthInput
        )
        val startDateStr = fragment.binding.province.text
        val endDateStr = fragment.binding.phoneInput.text
        val isCurrent = fragment.binding.gender.isChecked

        // Both dates are parsed as month and year, and a null result counts as a missing date in
        // the checks that follow.
        val startDate: Date? = DateUtils.parseDate(startDateStr, "MM/yyyy")
        val endDate: Date? = DateUtils.parseDate(endDateStr, "MM/yyyy")
        val validation = if (isCurrent) {
            // A current job only needs a valid start date
            if (startDate != null) {
                // When validityStatus has no status for the start date, the start date is reported
                // as missing.
                DateUtils.validityStatus(startDate) ?: DateValidationResult.START_DATE_REQUIRED
            } else {
                DateValidationResult.START_DATE_REQUIRED
            }
        } else if (startDate == null && endDate == null) {
            DateValidationResult.BOTH_DATES_REQUIRED
        } else if (startDate == null) {
            DateValidationResult.START_DATE_REQUIRED
        } else if (endDate == null) {
            DateValidationResult.END_DATE_REQUIRED
        } else {
            // For example, a start of 03/2020 and an end of 01/2020 pass the future check but fail
            // the order check, which gives START_DATE_AFTER_END.
            val endDateNotInFuture =
                (endDate != null && endDate.before(DateUtils.now())) || endDate == DateUtils.now()
            val startBeforeEnd = (startDate?.time ?: 0L) <= (endDate?.time ?: 0L)
            // When both checks fail, one combined result is chosen so that both errors can be
            // shown together.
            if (!endDateNotInFuture && !startBeforeEnd) {
                DateValidationResult.BOTH_DATES_INVALID
            } else if (!endDateNotInFuture) {
                DateValidationResult.END_DATE_IN_FUTURE
            } else if (!startBeforeEnd) {
                DateValidationResult.START_DATE_AFTER_END
            } else {
                DateValidationResult.VALID_DATES
            }
        }
        // Missing-date results block saving without any presenter action. The other failures also
        // send the presenter one or two view actions. VALID_DATES, and any result not listed here,
        // allows saving.
        val datesValid = when (validation) {
            DateValidationResult.START_DATE_REQUIRED,
            DateValidationResult.END_DATE_REQUIRED,
            DateValidationResult.BOTH_DATES_REQUIRED -> false
            DateValidationResult.START_DATE_IN_FUTURE,
            DateValidationResult.END_DATE_IN_FUTURE -> {
                presenter.onView(ExperienceViewAction(presenter, 0))
                false
            }
            DateValidationResult.START_DATE_AFTER_END -> {
                presenter.onView(ExperienceUpdatedAction(presenter))
                false
            }
            DateValidationResult.BOTH_DATES_INVALID -> {
                presenter.onView(ExperienceErrorAction(presenter, 0))
                presenter.onView(ExperienceCreatedAction(presenter))
                false
            }
            else -> true
        }

        // Saving stamps the presenter's resume id on the experience, sends a view action and then
        // subscribes to the scheduled update or create request.
        if (inputsValid && datesValid) {
            val currentExperience = fragment.experience!!
            currentExperience.setResumeId(presenter.resumeId)
            presenter.onView(ExperienceViewAction(presenter, 1))
            val experienceId = currentExperience.experienceId
            val repository = presenter.repository
            // An experience that already has an id is updated, otherwise it is created
            if (experienceId != null) {
                presenter.subscribe(
                    (repository.endpoint as ResumeApi)
                        .updateExperience(currentExperience, PermissionReason.CHANGE_THE_RESUME_DATA)
                        .setRepository(repository)
                        .schedule(),
                    ExperienceUpdatedAction(presenter),
                    ExperienceErrorAction(presenter, 1)
                )
            } else {
                presenter.subscribe(
                    (repository.endpoint as ResumeApi)
                        .createExperience(currentExperience, PermissionReason.CREATE_THE_RESUME)
                        .setRepository(repository)
                        .schedule(),
                    ExperienceCreatedAction(presenter),
                    ExperienceCreateErrorAction(presenter)
                )
            }
            // Tracking depends on the id at this point. An experience that already has an id
            // reports both the resume and experience ids. Otherwise the page's configured save
            // event and a resume-only event are sent.
            val experience = fragment.experience
            if (experience?.experienceId != null) {
                AnalyticsManager.track(
                    Event.create("ct_Save_Experience")
                        .addLongProperty("resume_id", experience.resumeId)
                        .addLongProperty("skill_id", experience.experienceId)
                )
            } else {
                val professionalExperience = fragment.professionalExperience
                if (professionalExperience != null) {
                    val action = professionalExperience.professionalPage.btnSalvarExperiencia.action
                    val label = professionalExperience.professionalPage.btnSalvarExperiencia.label
                    ServiceLocator.get(EventsRepository::class.java).trackEvents(action, label, "")
                }
                if (experience != null) {
                    val resumeId = experience.resumeId
                    if (resumeId != null) {
                        AnalyticsManager.track(
                            Event.create("ct_Save_Experience")
                                .addLongProperty("resume_id", resumeId)
                        )
                    }
                }
            }
        } else {
            fragment.showMessageResource(R.string.validation_error)
        }
    }

    /**
     * Tracks the click, closes the sheet and then runs the sheet's analyze callback, in that
     * order.
     */
    private fun onChatGptAnalysisClick(sheet: ChatGptInfoBottomSheet) {
        sheet.eventsRepository.trackEvents(
            "ct_ChatGtp_Modal_Explicativa_Fazer_Analise",
            "modal-explicativo-chatgpt-fazer-analise",
            "clique:fazer-analise-inteligente",
            null
        )
        sheet.closeSheet()
        sheet.onAnalyzeClick.invoke()
    }

    /**
     * Clears the fragment's tags, then opens the salary range screen for a result, seeded with the
     * presenter's current range.
     */
    private fun onSalaryRangeClick(fragment: InterestSectionFragment) {
        fragment.clearAllTags()
        fragment.startActivityWithFlags(
            SalaryRangesActivity2::class.java,
            1113,
            SalaryRangesActivity.SalaryRangeArgs.newArguments((fragment.presenter as InterestEditionPresenter).salaryRange, true)
        )
    }

    /**
     * Only hides the selection screen's warning balloon.
     */
    private fun onSelectionLimitClick(activity: SelectMultItemActivity) {
        val balloon: WarningBalloon = activity.binding.warningBalloon
        balloon.gone()
    }

    /**
     * The GA4 event is sent only when the whole configuration chain down to the button exists. The
     * fixed-label event and the upload callback run in every case.
     */
    private fun onUploadCurriculumClick(dialog: CurriculumUploadDialog) {
        val modalLoadCvButton =
            dialog.curriculumFlow?.screens?.curriculumParse?.curriculumParseElements?.modalLoadCvButton
        if (modalLoadCvButton != null) {
            val bundle: Bundle = AnalyticsBundleMapper.toBundle(modalLoadCvButton)
            AnalyticsManager.trackNewGA4Events(bundle)
        }
        dialog.eventsRepository.trackEvents(
            "ct_Modal_Parser_Upload",
            "modal-parser-cv",
            "botao:carregar-meu-curriculo",
            null
        )
        dialog.onClickUpload.invoke()
    }

    private fun onSecondTipClick(dialog: ProfileOptionsDialog) {
        // The cached pair's second value must be a String, or the cast throws.
        dialog.showTip(dialog.secondTipCache.second as String)
    }

    /**
     * Clears the retryable's many-tries restore flag and closes the window. It then passes the
     * window's listener a cancel action for a logged-in session, or a dismiss action otherwise,
     * including when no session is registered.
     */
    private fun onRetryClick(window: NoInternetConnectionWindow) {
        window.retryable?.shouldRestoreOnManyTriesState = false
        window.dismiss()
        val userSession = ServiceLocator.get(UserSession::class.java)
        (if (userSession != null && userSession.isLoggedIn()) NoInternetCancelAction else NoInternetDismissAction)
            .invoke(window.listener)
    }
}
