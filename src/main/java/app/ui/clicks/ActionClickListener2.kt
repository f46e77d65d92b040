/*
 * Routes one View click to one of many screen-specific actions, chosen by the integer actionId
 * given at construction; owner is the object that action works on, and each branch casts it to one
 * concrete type. Most branches pair analytics tracking (legacy Event tracking, event repositories,
 * GA4 bundles) with a UI effect: dismissing a dialog, navigating, or invoking a callback held by
 * the owner. The caller must pair actionId with the matching owner type, because a mismatch throws
 * ClassCastException at the branch's cast. Two branches do more: saved-search sync (11) zips one
 * reactive request per selected search, and education save (24) validates inputs and dates before
 * it adds or updates through the presenter. In both, requests come from the presenter's repository
 * endpoint, are scheduled, and are handed to the presenter together with success and error
 * consumers.
 */
package app.ui.clicks

import app.text.links.visible
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.GAEvent
import com.melratra.app.api.observable.ObservableDispatcher
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.auth.view.RecoverPasswordSuccessActivity
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.repository.JobSearchEndpoint
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.messages.view.ChatActivity
import com.melratra.app.feature.onboarding.view.OnBoardingReturningUserActivity
import com.melratra.app.feature.payment.view.CheckoutActivity
import com.melratra.app.feature.register.view.CancelRegisterActivity
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.feature.user.view.InterestSectionFragment
import com.melratra.app.feature.user.view.LanguageSelectionActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

import app.job.presenter.RemoveFilterHandler
import app.job.presenter.SavedSearchesPresenter
import app.job.presenter.NoOpArrayHandler
import app.job.presenter.ReloadHandler
import app.job.presenter.SyncErrorHandler

import app.competitiveness2.AppliedJobsFragment
import app.competitiveness2.RecommendedJobDetailFragment
import app.competitiveness2.AtsApplyDialog
import app.competitiveness2.AtsAuditTracking
import app.competitiveness2.SavedSearchesFragment
import app.competitiveness2.CompetitivenessBottomSheet
import app.competitiveness2.SimpleMessageDialog
import app.competitiveness2.DeleteSavedSearchDialog
import app.competitiveness2.SimilarJobsBottomSheet
import app.competitiveness2.ConfirmationDialog

import app.callbacks.LoginPresenter
import app.callbacks.ActionDispatcher
import app.callbacks.ScopedActionHandler
import app.callbacks.ConsumerAdapter
import app.callbacks.ConsumerDispatcher
import app.callbacks.LambdaAdapter

import app.profile.callbacks.LanguageSelectionPresenter

import app.profile.actions.SetEndDateAction

import app.jobs.adapters.JobSearchAdapter

import app.curriculum.upload.CurriculumUploadSuccessDialog

import app.dialogs.BigLeapDialogFragment
import app.dialogs.SynchronizationDialog
import app.dialogs.DialogButtonsStyle

import app.base.BaseActivity
import app.base.TransitionType

import app.benefits.IncentiveCompaniesDialogFragment
import app.benefits.ResumeFragment

import app.homenotlogged.HomeDrawerListener
import app.homenotlogged.HomeNotLoggedFragment

import app.text.links.toBundle
import app.text.links.toSearchPayload as toSearchJobPayload

import app.cancellation.ui.GiveUpCancellationDialog

import app.curriculum.CourseCompsFragment
import app.curriculum.CurriculumAction
import app.curriculum.ExperienceSectionFragment

import app.payment.checkout2.PlanPurchaseFragment

import app.calvilia.ui.TransparencyModal

import app.ui.list.SettingsOption
import app.ui.list.HomeDrawerAdapter

import app.livesearch.SearchSourceOption
import app.livesearch.LiveSearchParams

import app.presenter.PresenterAction

import app.consumers.ResponseConsumer
import app.consumers.ResultConsumer

import app.errors.ErrorConsumer

import app.audit.PermissionReason

import app.image.request.DateUtils
import app.image.request.DateUtils.DateValidationResult

import education.endpoint.EducationEndpoint
import education.presenter.AddEducationError
import education.presenter.AddEducationSuccess
import education.presenter.DateOrderAction
import education.presenter.DateResetAction
import education.EducationPresenter
import education.presenter.EducationViewAction
import education.presenter.UpdateEducationError
import education.presenter.UpdateEducationSuccess
import education.view.EducationFragment

class ActionClickListener2(@JvmField val actionId: Int, @JvmField val owner: Any) : View.OnClickListener {
    /**
     * Only case 8 uses the clicked view, and it passes the view on to the confirm listener; every
     * other branch ignores it.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Each branch shadows the owner property with a local of the concrete type; a
                // wrong owner type fails here, before any tracking runs.
                val owner = owner as LoginActivity
                // The legacy event is sent before validation, so every tap is counted, even when
                // the inputs later fail.
                AnalyticsManager.track(Event.create("ct_Login_User"))
                // The GA4 event is sent only when every link of the nullable chain is present;
                // otherwise it is silently skipped.
                owner.loginEvents?.elements?.enterButton?.let { enterButton ->
                    AnalyticsManager.trackNewGA4Events(enterButton.toBundle())
                }
                val phoneText = owner.binding.phoneInput.text
                val emailText = owner.binding.emailInput.text
                // Both inputs must pass. On failure this branch does nothing more, so any feedback
                // to the user comes from the inputs themselves.
                val isInputsValid = MelratraCustomInput.allInputsValid(owner.binding.phoneInput, owner.binding.emailInput)
                // The nullable cast means a null presenter makes the tap a no-op, while a non-null
                // presenter of another type still throws.
                if (isInputsValid) (owner.presenter as LoginPresenter?)?.loginWithPassword(phoneText, emailText)
            }
            1 -> {
                val owner = owner as RecoverPasswordSuccessActivity
                owner.finish()
            }
            2 -> {
                val owner = owner as ResumeFragment
                // Three repository events, one legacy event and one GA event are all sent before
                // navigating, so they are recorded even if opening the screen fails.
                owner.eventRepository.trackEvents("card-cvs-enviados", "link:veja-todos-envios-em-um-lugar")
                owner.eventRepository.trackEvents("ct_Cv_Enviado_Link_Veja_Todos")
                owner.eventRepository.trackEvents("ct_Card_Cvs_Enviados", "home_cards-cvs", "link:autoenvio-de-curriculo", null)
                AnalyticsManager.track(Event.create("ct_Activities_Resume_Applies_Click"))
                AnalyticsManager.trackGA(
                        GAEvent.create(
                                "home-transparencia:envio-curriculo",
                                "app_android_botao:recrutadores-viram"
                        ), owner
                )
                // Opens AppliedJobsFragment with no arguments, no transition and the tag
                // SAVED_SEARCHES.
                owner.baseActivity.openActivity(AppliedJobsFragment::class.java, null, TransitionType.NONE, false, "SAVED_SEARCHES")
            }
            3 -> {
                val owner = owner as IncentiveCompaniesDialogFragment
                // The dismiss callback runs before tracking, so the owner's dismissal logic
                // happens even when the GA4 chain below is null.
                owner.onDismissListener.invoke()

                owner.searchJobFlow?.screens?.searchJobEvent?.elements?.modalPosEmpresasButton?.toBundle()?.let {
                    AnalyticsManager.trackNewGA4Events(it)
                }

                owner.trackCompanyViewEvent(
                        "ct_Transparencia_Quais-empresas-viram-seu-CV_Quero-saber",
                        "transparencia_fique-sabendo-quais-empresas-viram-seu-cv",
                        "clique:quero-saber-quem-viu-meu-cv"
                )
            }
            4 -> {
                // The fragment is cast unconditionally, but the drawer is set up only when its
                // host is a HomeNotLoggedActivity; with any other host the click does nothing.
                val baseFragment = owner as HomeNotLoggedFragment
                val hostActivity = baseFragment.baseActivity
                if (hostActivity is HomeNotLoggedActivity) {
                    // Set up the side menu: locked drawer, menu entries and app version
                    hostActivity.binding.drawerLayout.setDrawerLockMode(1)
                    hostActivity.binding.drawerLayout.addDrawerListener(HomeDrawerListener(hostActivity))
                    // The order in which options are added is the order of the rows in the menu
                    // list: login, register, helper, policy.
                    val menuOptions = ArrayList<SettingsOption>()
                    menuOptions.add(SettingsOption.LOGIN)
                    menuOptions.add(SettingsOption.REGISTER)
                    menuOptions.add(SettingsOption.HELPER)
                    menuOptions.add(SettingsOption.POLICY)
                    val drawerAdapter = HomeDrawerAdapter(menuOptions)
                    // Row clicks go to ObservableDispatcher case 8 on the host activity, and the
                    // arrow view uses the separate ActionClickListener case 7.
                    drawerAdapter.onItemClickListener = ObservableDispatcher(8, hostActivity)
                    hostActivity.binding.menuList.layoutManager = LinearLayoutManager(hostActivity)
                    hostActivity.binding.menuList.adapter = drawerAdapter
                    hostActivity.binding.arrowView.setOnClickListener(ActionClickListener(7, hostActivity))
                    hostActivity.refreshDrawer()
                    try {
                        // getPackageInfo with flags 0 reads only the basic package data, which is
                        // enough for versionName.
                        val versionName = hostActivity.packageManager
                                .getPackageInfo(hostActivity.packageName, 0).versionName
                        // The version is formatted into the app_version string. If the package
                        // lookup throws, the exception is printed and the title is left unchanged,
                        // while the rest of the drawer stays configured.
                        hostActivity.binding.titleView.text = hostActivity.getString(R.string.app_version, versionName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    hostActivity.refreshDrawer()
                }
            }
            5 -> {
                val owner = owner as SimilarJobsBottomSheet
                // The sheet is dismissed first and the event is tracked afterwards.
                owner.dismiss()
                owner.eventsRepository.trackEvents("modal-alerta-candidatura-externa", "botao:voltar-minha-busca")
            }
            6 -> {
                val owner = owner as DeleteSavedSearchDialog
                owner.eventRepository.trackEvents(
                        "buscas-salvas_detalhes-da-busca",
                        "botao:ver-vagas"
                )
                // The callback runs after the dismissal, so whatever onSeeJobsClick opens is not
                // stacked above this dialog.
                owner.dismiss()
                owner.onSeeJobsClick.invoke()
            }
            7 -> {
                val owner = owner as CompetitivenessBottomSheet
                // Both events go through the view model's repository rather than through one on
                // the sheet itself.
                val viewModel = owner.getCompetitivenessViewModel()
                viewModel.eventsRepository.trackEvents("modal-competitividade-descubra-chances-vaga", "onclick:fechar")
                viewModel.eventsRepository.trackEvents("ct_Competitividade_Chances_Fechar")
                owner.dismiss()
            }
            8 -> {
                val owner = owner as ConfirmationDialog
                // Dismissal always happens. onConfirmClick is nullable, so with no listener the
                // tap only closes the dialog; otherwise the listener receives the same clicked
                // view.
                owner.dismiss()
                val confirmListener = owner.onConfirmClick
                confirmListener?.onClick(view)
            }
            9 -> {
                val owner = owner as RecommendedJobDetailFragment
                owner.baseActivity.onBackPressed()
            }
            10 -> {
                val owner = owner as AtsApplyDialog
                // The dialog is dismissed and tracked, and the GA4 bundle is then chosen by
                // source. Any source other than SEARCH, JOB_DETAIL or SUGGESTION sends no GA4
                // event, and onContinueClick still runs last in every case.
                owner.dismiss()
                owner.eventsRepository.trackEvents("modal-candidatura-iniciada-ats", "botao:quero-todas-as-vantagens", null)
                when (owner.source) {
                    AtsAuditTracking.SEARCH -> {
                        owner.searchJobFlow?.screens?.searchJobEvent?.elements?.modalPosAtsP2Button?.toBundle()?.let {
                            AnalyticsManager.trackNewGA4Events(it)
                        }
                    }
                    AtsAuditTracking.JOB_DETAIL -> {
                        owner.jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosAtsP2Btn?.toBundle()?.let {
                            AnalyticsManager.trackNewGA4Events(it)
                        }
                    }
                    AtsAuditTracking.SUGGESTION -> {
                        owner.jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosAtsP2Btn?.toBundle()?.let {
                            AnalyticsManager.trackNewGA4Events(it)
                        }
                    }
                    else -> {
                    }
                }
                owner.onContinueClick.invoke()
            }
            11 -> {
                val owner = owner as SavedSearchesFragment
                (owner.presenter as SavedSearchesPresenter).trackEvent("busca_buscar-vagas_sincronize-escolha-5-buscas", "botao:sincronizar")
                // The button text is cleared and the button disabled so a second tap cannot start
                // another sync while the requests run; nothing in this branch restores them.
                owner.binding.syncButton.text = ""
                owner.binding.syncButton.isEnabled = false
                owner.binding.loading.visible()
                val presenter = owner.presenter as SavedSearchesPresenter
                // toList copies the current selection, so later changes to the adapter's selection
                // do not affect the requests built below.
                val list = owner.mSelectMultItemJobAdapter.selectedItems.toList()
                // One request per selected search, zipped and subscribed together
                val requests = ArrayList<io.reactivex.Single<*>>()
                for (selectable in list) {
                    // Each selected item is expected to wrap a JobSearchFilter, and the cast
                    // throws otherwise.
                    val filter = selectable.getItem() as JobSearchFilter
                    val payload = filter.toSearchJobPayload()
                    val repository = presenter.repository
                    // Each request is built from the presenter's repository endpoint, which is
                    // cast to JobSearchEndpoint, and is then bound to that repository and
                    // scheduled.
                    val request = (repository.endpoint as JobSearchEndpoint).syncSearch(payload)
                            .setRepository(repository).schedule()
                    val onSuccess = ConsumerDispatcher(15, RemoveFilterHandler(presenter, filter))
                    // The success hook is attached to each request on its own, so
                    // RemoveFilterHandler runs for every search that syncs. For example, with
                    // three selected searches where the second fails, the first may already have
                    // been removed even though the zipped result reports an error.
                    requests.add(io.reactivex.internal.operators.single.SingleDoOnSuccess(request, onSuccess))
                }
                // In RxJava, SingleZipIterable emits only after every source succeeds and fails on
                // the first error. With an empty list it signals NoSuchElementException
                // immediately, so syncing with nothing selected reaches the error handler.
                val zipped = io.reactivex.internal.operators.single.SingleZipIterable(requests, LambdaAdapter(14, NoOpArrayHandler))
                // Like any Single, the zipped chain is lazy: its sources run only when the
                // presenter subscribes here. Full success goes to ReloadHandler and any failure
                // goes to SyncErrorHandler.
                presenter.subscribe(zipped, ConsumerAdapter(13, ReloadHandler(presenter)), ConsumerDispatcher(14, SyncErrorHandler(presenter)))
            }
            12 -> {
                val owner = owner as JobSearchAdapter
                owner.searchFlow?.screens?.searchJobEvent?.elements?.jobBlockedP2Button?.toBundle()?.let {
                    AnalyticsManager.trackNewGA4Events(it)
                }
                // The GA4 event is optional, but the blocked-job callback always runs.
                owner.onBlockedJobClick.invoke()
            }
            13 -> {
                val owner = owner as BigLeapDialogFragment
                owner.trackEvent("modal-big-leap-pule-posicoes", "link:agora-nao")
                // Two separate tracking calls, one through trackEvent and one through the
                // repository, are made before dismissing.
                owner.eventsRepository.trackEvents("Modal_BigLeap_PosApply_Agora_Nao")
                owner.dismiss()
            }
            14 -> {
                val owner = owner as SynchronizationDialog
                owner.syncService.eventsRepository.trackEvents("busca_buscar-vagas_modal-sicronize", "botao:continuar", null)
                owner.dismiss()
                // onContinue runs after the dialog is dismissed.
                owner.onContinue.invoke()
            }
            15 -> {
                val owner = owner as LocationSelectionActivity
                // Every level of the nullable flow chain is checked before the non-null assertions
                // in the next line. This branch only tracks and does not change the selection.
                if (owner.createAccountFlow != null && owner.createAccountFlow!!.screens != null &&
                        owner.createAccountFlow!!.screens!!.createAccountStep3 != null &&
                        owner.createAccountFlow!!.screens!!.createAccountStep3!!.elements != null &&
                        owner.createAccountFlow!!.screens!!.createAccountStep3!!.elements!!.citySelected != null) {
                    AnalyticsManager.trackNewGA4Events(owner.createAccountFlow!!.screens!!.createAccountStep3!!.elements!!.citySelected!!.toBundle())
                }
            }
            16 -> {
                val owner = owner as ChatActivity
                owner.onBackPressed()
            }
            17 -> {
                val owner = owner as OnBoardingReturningUserActivity
                owner.navigateToHome(false)
            }
            18 -> {
                val owner = owner as CheckoutActivity
                owner.onBackPressed()
            }
            19 -> {
                val owner = owner as PlanPurchaseFragment
                // The events are sent, then the main-button callback runs while the sheet is still
                // showing, and the sheet is dismissed last.
                owner.eventsRepository.value.trackEvents(
                        "detalhes-da-compra_adquirir-super-apply_desistencia", "botao:nao-mudei-de-ideia", null
                )
                owner.onMainButtonClick.invoke()
                owner.dismiss()
            }
            20 -> {
                val owner = owner as CancelRegisterActivity
                // The home screen is started first and this activity is finished afterwards, so
                // the cancel screen is not left on the back stack.
                owner.startActivity(Intent(owner, HomeNotLoggedActivity::class.java))
                owner.finish()
            }
            21 -> {
                val owner = owner as ProfessionalProfileFragment

                // The current city and state are passed as extras, so the selection screen can
                // start from the last choice.
                val intent = Intent(owner.activity, LocationSelectionActivity::class.java).apply {
                    putExtra("KEY_LOCATION_SELECTION_LAST_CITY", owner.city)
                    putExtra("KEY_LOCATION_SELECTION_LAST_STATE", owner.state)
                }
                // The result comes back to this fragment's onActivityResult under request code
                // 4405, which that handler has to match.
                owner.startActivityForResult(intent, 4405)
            }
            22 -> {
                val owner = owner as TransparencyModal
                // The modal closes before the event is tracked.
                owner.dismiss()
                owner.eventsRepository.trackEvents("modal-empresas-confidenciais", "botao:ok-entendi")
            }
            23 -> {
                val owner = owner as GiveUpCancellationDialog
                // isSearchBanner selects which event name and screen name are sent, while the
                // button label stays the same.
                if (owner.isSearchBanner) {
                    owner.eventsRepository.trackEvents("ct_Btn_Modal_desistiu_Cancel_Search", "modal-busca-desistiu-cancelamento-plano", "botao:ok-entendi", null)
                } else {
                    owner.eventsRepository.trackEvents("ct_Btn_Modal_desistiu_Cancelamento", "modal-home-desistiu-cancelamento-plano", "botao:ok-entendi", null)
                }
                owner.onConfirm.invoke()
                owner.dismiss()
            }
            24 -> {
                val owner = owner as EducationFragment
                // For level 9 the course id and name are cleared, so a previously chosen course is
                // not saved together with that level.
                if (owner.education.level != null && (owner.education.level == 9L)) {
                    owner.education.courseId = null
                    owner.education.course = ""
                }

                // All five inputs are validated, including the end date, even when the course is
                // current.
                val isInputsValid = MelratraCustomInput.allInputsValid(
                        owner.binding?.levelInput, owner.binding?.courseInput, owner.binding?.institutionInput, owner.binding?.startDateInput, owner.binding?.endDateInput)

                // If binding is null the block below is skipped and isDateValid stays false, so
                // the save is refused and the validation error is shown.
                var isDateValid = false
                owner.binding?.apply {
                    val admissionDate = startDateInput.text
                    val exitDate = endDateInput.text
                    val isCurrent = currentCheckBox.isChecked
                    val presenter = owner.presenter as EducationPresenter

                    val startDate = DateUtils.parseDate(admissionDate, "MM/yyyy")
                    // Both dates are parsed as MM/yyyy, and a null result is treated below as a
                    // missing date.
                    val endDate = DateUtils.parseDate(exitDate, "MM/yyyy")
                    // A current course only needs a start date
                    val dateValidationResult = if (isCurrent) {
                        if (startDate != null) {
                            DateUtils.checkStartDate(startDate) ?: DateValidationResult.START_DATE_REQUIRED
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
                        // The future check runs before the order check. For example, start 05/2099
                        // with end 01/2020 reports START_DATE_IN_FUTURE, while start 03/2020 with
                        // end 01/2019 reports START_DATE_AFTER_END.
                        val now = DateUtils.currentDate()
                        if (startDate.after(now)) {
                            DateValidationResult.START_DATE_IN_FUTURE
                        } else if (startDate.after(endDate)) {
                            DateValidationResult.START_DATE_AFTER_END
                        } else {
                            DateValidationResult.VALID_DATES
                        }
                    }

                    // The future and order results each trigger their own view action. The
                    // required results only mark the dates invalid, so the generic
                    // validation_error message below is what the user sees.
                    when (dateValidationResult) {
                        DateValidationResult.BOTH_DATES_INVALID -> {
                            presenter.runOnView(ObservableDispatcher(24, presenter))
                            presenter.runOnView(DateResetAction(presenter, 0))
                            isDateValid = false
                        }
                        DateValidationResult.START_DATE_IN_FUTURE -> {
                            presenter.runOnView(EducationViewAction(presenter, 0))
                            isDateValid = false
                        }
                        DateValidationResult.START_DATE_AFTER_END -> {
                            presenter.runOnView(DateOrderAction(presenter, 0))
                            isDateValid = false
                        }
                        DateValidationResult.START_DATE_REQUIRED,
                        DateValidationResult.END_DATE_REQUIRED,
                        DateValidationResult.BOTH_DATES_REQUIRED -> {
                            isDateValid = false
                        }
                        else -> {
                            isDateValid = true
                        }
                    }
                }

                // Saving needs both checks to pass; otherwise the single generic error message is
                // shown.
                if (isInputsValid && isDateValid) {
                    owner.binding?.apply {
                        val startDatePresenter = owner.presenter as EducationPresenter
                        val startDateText = startDateInput.text
                        // The start and end date texts are pushed through view actions before the
                        // request is built, followed by the current flag.
                        startDatePresenter.runOnView(ScopedActionHandler(12, startDatePresenter, startDateText))

                        val endDatePresenter = owner.presenter as EducationPresenter
                        val endDateText = endDateInput.text
                        val isCurrent = currentCheckBox.isChecked
                        endDatePresenter.runOnView(SetEndDateAction(endDatePresenter, endDateText, isCurrent))
                        // The institution is copied into the model before the request is created,
                        // so the request carries the edited value.
                        owner.education.institution = institutionInput.text

                        // An existing education is updated, a new one is added
                        if (owner.isEditMode()) {
                            val presenter = owner.presenter as EducationPresenter
                            val education = owner.education
                            presenter.runOnView(androidx.core.app.SharedActions(22, presenter))
                            val repository = presenter.repository
                            val request = (repository.endpoint as EducationEndpoint)
                                    .updateEducation(education, PermissionReason.CHANGE_THE_RESUME_DATA)
                                    .setRepository(repository).schedule()
                            presenter.execute(request, ResponseConsumer(5, UpdateEducationSuccess(presenter)),
                                    ActionDispatcher(29, UpdateEducationError(presenter)))
                            // The save event is tracked right after execute is called, independent
                            // of which consumer later runs, and it includes the education id.
                            AnalyticsManager.track(Event.create("ct_Save_Education")
                                    .addLongProperty("resume_id", education.resumeId.toLong())
                                    .addLongProperty("skill_id", education.educationId.toLong()))
                        } else {
                            val presenter = owner.presenter as EducationPresenter
                            val education = owner.education
                            presenter.runOnView(EducationViewAction(presenter, 1))
                            val repository = presenter.repository
                            val request = (repository.endpoint as EducationEndpoint)
                                    .addEducation(education, PermissionReason.CREATE_THE_RESUME_DATA)
                                    .setRepository(repository).schedule()
                            presenter.execute(request, ResultConsumer(5, AddEducationSuccess(presenter)),
                                    ErrorConsumer(1, AddEducationError(presenter)))
                            // The add path tracks only the resume id, with no education id.
                            AnalyticsManager.track(Event.create("ct_Save_Education")
                                    .addLongProperty("resume_id", education.resumeId.toLong()))
                        }
                    }
                } else {
                    owner.showMessageResource(R.string.validation_error)
                }
            }
            25 -> {
                val owner = owner as CourseCompsFragment

                // Confirm is handled by ActionClickListener3 case 27 on this fragment, and cancel
                // by CurriculumAction case 0.
                val simpleMessageDialog = SimpleMessageDialog(DialogButtonsStyle.TWO_BUTTONS, ActionClickListener3(27, owner)).apply {
                    onCancelClick = CurriculumAction(0, owner)
                }

                // The title, message and button labels reach the dialog through these bundle keys,
                // which the dialog reads.
                val args = Bundle().apply {
                    putString("SIMPLE_DIALOG_TITLE", owner.getString(R.string.profile_edit_course_comps_delete))
                    putString(
                            "SIMPLE_DIALOG_MESSAGE",
                            owner.getString(R.string.profile_edit_course_comps_delete_message)
                    )
                    putString(
                            "SIMPLE_DIALOG_BUTTON_TEXT",
                            owner.getString(R.string.delete_confirm)
                    )
                    putString("SIMPLE_DIALOG_CANCEL_BUTTON_TEXT", owner.getString(R.string.no))
                }

                // The delete event is tracked when the dialog opens, before the user confirms. It
                // is skipped when courseComps is null, but the dialog is still shown.
                owner.courseComps?.apply {
                    AnalyticsManager.track(Event.create("ct_Delete_Course_Comps").addLongProperty("resume_id",
                            resumeId.toLong()).addLongProperty("course_comps_id", id.toLong()))
                }

                (owner.requireActivity() as BaseActivity).showDialogFragment(simpleMessageDialog, args)
            }
            26 -> {
                val owner = owner as ExperienceSectionFragment

                owner.curriculumFlow?.screens?.curriculum?.elements?.analysisButton?.toBundle()?.let {
                    AnalyticsManager.trackNewGA4Events(it)
                }
                owner.eventsRepository.trackEvents(
                        "ct_Chatgpt_Fazer_Analise_Inteligente",
                        "novidade-chatgpt-fazer-analise-inteligente",
                        "botao:fazer-analise-inteligente",
                        null
                )
                // Both analytics events are sent first, and then the section's own validation and
                // submission run.
                owner.validateAndSubmit()
            }
            27 -> {
                val owner = owner as InterestSectionFragment

                // Existing tags are cleared before the live search starts, so the search begins
                // from an empty selection.
                owner.clearAllTags()

                // The search opens with the role source, and it takes its query and hint from the
                // fragment's phoneInput field.
                LiveSearchActivity.startSearch(
                        owner,
                        SearchSourceOption.RoleSource,
                        LiveSearchParams(
                                query = owner.binding.phoneInput.text,
                                hint = owner.binding.phoneInput.hint
                        )
                )
            }
            28 -> {
                val owner = owner as LanguageSelectionActivity
                // With no language selected the tap does nothing; otherwise the selection is
                // handed to the presenter as PresenterAction case 9.
                owner.languageAdapter.selectedLanguage?.let {
                    val presenter = owner.presenter as LanguageSelectionPresenter
                    presenter.runOnView(PresenterAction(9, presenter, it))
                }
            }
            else -> {
                // Every actionId outside 0 to 28 lands here, so the owner must then be a
                // CurriculumUploadSuccessDialog.
                val owner = owner as CurriculumUploadSuccessDialog
                owner.eventsRepository.trackEvents("ct_Modal_Parser_Success_Click", "modal-parser-sucesso", "botao:continuar", null)
                owner.dismiss()
                // onContinue runs after the dialog has been dismissed.
                owner.onContinue.invoke()
            }
        }
    }
}
