/*
 * Routes a click to a handler chosen by an integer action code fixed at construction, and each
 * handler casts the stored target to the screen, dialog, adapter or model it expects. A typical
 * handler first sends analytics events, either through AnalyticsManager or through the target's
 * own events repository, and then performs one UI step: dismissing a dialog, finishing an
 * activity, pushing a fragment, or handing a task to a presenter. No state is kept between clicks,
 * since all data is read from the target at click time, so repeated clicks repeat the same events
 * and actions. Whoever constructs the listener must pair each action code with a target of the
 * matching type.
 */
package app.ui.clicks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.audit.PermissionReason
import app.base.BaseActivity
import app.base.NavigationSource
import app.base.TransitionType
import app.benefits.HomeFragment
import app.benefits.IncentiveCompaniesDialogFragment
import app.callbacks.FacebookLoginStep
import app.callbacks.LoginPresenter
import app.homenotlogged.HomeNotLoggedFragment
import app.competitiveness2.AppliedJobsFragment
import app.competitiveness2.AutoApplyAtsDialogFragment
import app.competitiveness2.AutoApplyBottomSheetFragment
import app.competitiveness2.CompetitivenessSheet
import app.competitiveness2.DeleteSavedSearchDialog
import app.competitiveness2.JobDetailBottomSheet
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.SavedSearchesFragment
import app.competitiveness2.selectionWarningBalloon
import app.competitiveness2.SimpleMessageDialog
import app.competitiveness2.TalteVoBottomSheet
import app.competitiveness2.TalteVoBottomSheet2
import app.curriculum.CourseCompsFragment
import app.curriculum.ExperienceSectionFragment
import app.dialogs.DialogButtonsStyle
import app.dialogs.JobHighlightsDialog
import app.di.ServiceLocator
import app.job.presenter.AppliesPresenter
import app.job.presenter.SavedSearchesPresenter
import app.jobs.adapters.JobSearchAdapter
import app.livesearch.LiveSearchParams
import app.payment.checkout2.PlanPurchaseFragment
import app.profile.callbacks.CourseCompsPresenter
import app.profile.callbacks.InterestEditionPresenter
import app.profile.callbacks.InterestsActionTask
import app.review.ReviewSuccessFragment
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import app.text.links.gone
import app.calvilia.ui.TransparencyListFragment
import app.calvilia.ui.TransparencyModal
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.api.observable.ResultActions
import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.auth.view.RecoverPasswordSuccessActivity
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import com.melratra.app.feature.planscreen.view.PlansScreenActivity
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.scheduledcancellation.view.ScheduledCancellationActivity
import com.melratra.app.feature.user.domain.CourseComps
import com.melratra.app.feature.user.domain.LanguageSkill
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.feature.user.view.InterestSectionFragment
import education.view.EducationFragment
import onboarding.OnBoardingPresenter
import selection.options.ProfileRoleSource
import selection.options.RoleSource

/**
 * Shared click listener; [action] selects the handler and [target] is the screen or item it acts on.
 */
class ClickDispatcher4(val action: Int, val target: Any) : View.OnClickListener {
    /**
     * Each branch reads the target's fields only when the click happens, so typed text and
     * presenter references reflect the screen's current state, not its state at construction. A
     * branch whose cast does not match the runtime type of target throws ClassCastException before
     * any event is tracked.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as LoginActivity
                AnalyticsManager.track(
                    Event.create("ct_Login_Facebook")
                )
                // The presenter is read as nullable; if the activity has none, the safe call skips
                // the Facebook step, although the login event above has already been sent.
                val presenter = activity.presenter as LoginPresenter?
                presenter?.runGuarded(FacebookLoginStep(presenter, 0))
            }
            1 -> {
                val fragment = target as LoginByCodeInsertCodeFragment
                // The GA4 event is sent only when every link of this chain is present, while
                // submitCode runs either way.
                fragment.createAccountFlow?.screens?.createAccountStep1?.elements?.modalConfirmButton?.let {
                    AnalyticsManager.trackNewGA4Events(
                        AnalyticsBundleMapper.toBundle(it)
                    )
                }
                fragment.submitCode()
            }
            2 -> {
                val activity = target as RecoverPasswordSuccessActivity
                activity.finish()
            }
            3 -> {
                val fragment = target as HomeFragment
                // Only a HomeActivity host is switched to its home tab and then refreshed; with
                // any other host this click does nothing.
                val activity = fragment.getHostActivity()
                if (activity is HomeActivity) {
                    activity.selectHomeTab()
                    activity.refreshHomeTab()
                }
            }
            4 -> {
                val fragment = target as IncentiveCompaniesDialogFragment
                // The dialog is dismissed before the event is tracked, and the three strings are
                // passed through unchanged.
                fragment.dismiss()
                fragment.trackCompanyViewEvent(
                    "ct_Transparencia_Quais-empresas-viram-seu-CV_Voltar-tela-anterior",
                    "transparencia_fique-sabendo-quais-empresas-viram-seu-cv",
                    "clique:voltar-a-tela-anterior"
                )
            }
            5 -> {
                val item = target as HomeNotLoggedFragment
                // The filter takes the raw input text, which may be empty, and an empty query
                // still opens the search screen. The onblur event is only sent when at least one
                // character was typed: input "dev" adds that event before the search events, while
                // "" skips it.
                val filter = JobSearchFilter(item.binding.inputField.text.toString())
                if (item.binding.inputField.text.toString().length > 0) {
                    item.eventsRepository.value.trackEvents("home_deslogada", "onblur:buscar-vagas")
                }
                item.eventsRepository.value.trackEvents(
                    Event.create("ct_Search_Job_Logged_Out"),
                    "home_deslogada",
                    "botao:buscar-vagas",
                    null
                )
                item.unLoggedHomeEvents?.elements?.searchButton?.let {
                    item.eventsRepository.value.trackNewGA4Events(
                        AnalyticsBundleMapper.toBundle(it)
                    )
                }
                val bundle = Bundle()
                // These two keys, with the saved flag set to false, form the argument bundle
                // handed to the new JobSearchFragment.
                bundle.putSerializable("JobFilterFragment.DATA_SEARCH_FILTER", filter)
                bundle.putBoolean("JobFilterFragment.DATA_SEARCH_FILTER_SAVED", false)
                // Any exception while adding the fragment is caught and dropped, so the click then
                // has no visible effect beyond the events already tracked.
                try {
                    item.getHostActivity()
                        .addFragmentDefault(JobSearchFragment::class.java, bundle, TransitionType.NONE, true)
                } catch (ignored: Exception) {
                }
            }
            6 -> {
                val sheet = target as JobDetailBottomSheet
                sheet.dismiss()
            }
            7 -> {
                val fragment = target as AppliedJobsFragment
                // The layout is hidden before the deferred tracking call; cvSubmission may be
                // null, in which case null is passed on.
                fragment.binding.constraintLayout.gone()
                (fragment.presenter as AppliesPresenter).trackEventDeferred(
                    1L,
                    fragment.cvSubmission?.value,
                    fragment.source
                )
            }
            8 -> {
                val fragment = target as AutoApplyBottomSheetFragment
                // onLinkClick is optional, so when it is null only the dismissal happens.
                fragment.dismiss()
                fragment.onLinkClick?.invoke()
            }
            9 -> {
                val sheet = target as CompetitivenessSheet
                sheet.getEventsRepository().trackEvents(
                    "modal-competitividade-salvar-vaga-crm",
                    "onclick:salvar-vaga"
                )
                sheet.getEventsRepository().trackEvents("ct_Competividade_Salvar_Vaga")
                // The reload is requested after both save events are tracked and before the sheet
                // closes.
                sheet.jobRepository.onReload()
                sheet.dismiss()
            }
            10 -> {
                val dialog = target as DeleteSavedSearchDialog
                dialog.dismiss()
                // After dismissal, the same clicked view is forwarded to cancelListener if one is
                // set.
                dialog.cancelListener?.onClick(v)
            }
            11 -> {
                val sheet = target as TalteVoBottomSheet2
                val viewModel = sheet.viewModel
                // The GA4 element is picked by the screen the sheet was opened from. For any other
                // source nothing is tracked, but the sheet is still dismissed and onDismiss still
                // runs.
                when (sheet.screen) {
                    NavigationSource.JOB_DETAIL -> viewModel.detailFlow?.screensJobDetail?.jobDetail
                        ?.elements
                        ?.modalEnvioTurboP2Btn?.let {
                            AnalyticsManager.trackNewGA4Events(
                                AnalyticsBundleMapper.toBundle(it)
                            )
                        }
                    NavigationSource.SEARCH -> viewModel.searchFlow?.screens?.searchJobEvent?.elements
                        ?.modalEnvioturboP2Button?.let {
                            AnalyticsManager.trackNewGA4Events(
                                AnalyticsBundleMapper.toBundle(it)
                            )
                        }
                    NavigationSource.SUGGESTION -> viewModel.suggestionFlow?.screensJobSuggestion
                        ?.jobSuggestion?.elements?.modalEnvioTurboP2Btn?.let {
                        AnalyticsManager.trackNewGA4Events(
                            AnalyticsBundleMapper.toBundle(it)
                        )
                    }
                    else -> {
                    }
                }
                sheet.dismiss()
                sheet.onDismiss.invoke()
            }
            12 -> {
                val sheet = target as AutoApplyAtsDialogFragment
                // onDismissAction runs first, then the event is sent, and the dialog is dismissed
                // last.
                sheet.onDismissAction.invoke()
                sheet.eventsRepository.value.trackEvents(
                    "modal-candidatura-iniciada-empresa-ats",
                    "botao:ok-entendi",
                    null
                )
                sheet.dismiss()
            }
            13 -> {
                val fragment = target as SavedSearchesFragment
                // Clearing searchFilters, hiding the warning balloon and removing the stored
                // search list all happen before buildSearchJobs, so the rebuild runs after that
                // key is gone from the store.
                fragment.searchFilters = null
                (fragment.binding.selectionWarningBalloon).gone()
                val presenter = fragment.presenter as SavedSearchesPresenter
                ServiceLocator.get(KeyValueStore::class.java).remove("JobFilterFragment.DATA_SEARCH_LIST")
                presenter.buildSearchJobs()
                presenter.trackEvent(
                    "busca_buscar-vagas_sincronize_modal-n\u00e3o-quero-sincronizar",
                    "botao:sim"
                )
            }
            14 -> {
                val sheet = target as TalteVoBottomSheet
                sheet.viewModel.value.eventsRepository.value.trackEvents(
                    "sua-super-candidatura-foi-enviada_modal-super-apply",
                    "link:encontrar-outra-vaga",
                    null
                )
                sheet.dismiss()
                // The sheet's onClick callback runs only after the event is sent and the sheet is
                // dismissed.
                sheet.onClick.invoke()
            }
            15 -> {
                val adapter = target as JobSearchAdapter
                // Nothing is tracked here; the adapter's callback handles the click entirely.
                adapter.onSuspensionClick.invoke()
            }
            16 -> {
                val dialog = target as JobHighlightsDialog
                // Two events, a page event and a named event, are sent before the dialog closes.
                dialog.trackPageEvent("modal-saia-na-frente", "link:agora-nao")
                dialog.eventsRepository.value.trackEvents("Modal_Saia_Na_Frente_PosApply_Agora_Nao")
                dialog.dismiss()
            }
            17 -> {
                val activity = target as OnBoardingActivity
                val presenter = activity.presenter as OnBoardingPresenter
                presenter.eventsRepository.value.trackEvents("ct_Open_Login_Screen")
                // The ResultActions 16 step runs through runGuarded after the login-screen
                // event is tracked.
                presenter.runGuarded(ResultActions(16, presenter))
            }
            18 -> {
                val fragment = target as PlanPurchaseFragment
                fragment.eventsRepository.value.trackEvents(
                    "detalhes-da-compra_adquirir-super-apply_desistencia",
                    "botao:quero",
                    null
                )
                // The cancel callback is invoked before dismissal, so it runs while the fragment
                // is still shown.
                fragment.onCancelButtonClick.invoke()
                fragment.dismiss()
            }
            19 -> {
                val activity = target as PlansScreenActivity
                activity.finish()
            }
            20 -> {
                val fragment = target as ProfessionalProfileFragment
                val name = fragment.profilePayload?.name
                // The field's hint, not its text, becomes the first search parameter, and the
                // profile name, which may be null, becomes the second.
                val roleInput = fragment.binding.secondInput.getHint()
                fragment.createAccountFlow?.screens?.createAccountStep3?.elements?.roleInput?.let {
                    AnalyticsManager.trackNewGA4Events(
                        AnalyticsBundleMapper.toBundle(it)
                    )
                }
                LiveSearchActivity.LiveSearchIntents.startSearchDefault(
                    fragment,
                    RoleSource,
                    LiveSearchParams(roleInput, name)
                )
            }
            21 -> {
                val modal = target as TransparencyModal
                modal.dismiss()
            }
            22 -> {
                val fragment = target as TransparencyListFragment
                // Back navigation is triggered first, and the event is tracked only after that
                // call returns.
                fragment.requireActivity().onBackPressed()
                fragment.eventsRepository.trackEvents(
                    "ct_Transparency_back",
                    "quem-viu-meu-cv_lista-de-empresas",
                    "clique:voltar",
                    null
                )
            }
            23 -> {
                val fragment = target as ReviewSuccessFragment
                AnalyticsManager.track(
                    Event.create("ct_App_Rating")
                )
                val packageName = fragment.requireActivity().packageName
                try {
                    fragment.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (ignored: ActivityNotFoundException) {
                    fragment.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            24 -> {
                val activity = target as ScheduledCancellationActivity
                // searchBanner picks which event name and screen name are sent, while the button
                // label is the same in both cases.
                if (activity.searchBanner) {
                    activity.eventsRepository.trackEvents(
                        "ct_Btn_Tela_Desistir_Cancel_Search",
                        "tela-busca-cancelamento-plano", "botao:quero-desistir-do-cancelamento", null
                    )
                } else {
                    activity.eventsRepository.trackEvents(
                        "ct_Btn_Tela_Desistir_Cancelamento",
                        "tela-home-cancelamento-plano",
                        "botao:quero-desistir-do-cancelamento",
                        null
                    )
                }
                // The GA4 event is added on top of the event chosen above, and only when the
                // cancellation flow carries a cancelQuit element.
                activity.cancellationFlow?.backendEvent?.cancelQuit?.let {
                    activity.eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
                }
                // Stops the cancellation in the view model's own scope.
                activity.viewModel.getDeskLink()
            }
            25 -> {
                val fragment = target as EducationFragment
                // The dialog gets one listener for its main button and a separate
                // dismissClickListener, each built with the code shown and this fragment as
                // target.
                val dialog: SimpleMessageDialog = SimpleMessageDialog(
                    DialogButtonsStyle.TWO_BUTTONS, ClickDispatcher2(25, fragment)
                )
                dialog.dismissClickListener = ScreenClickRouter(26, fragment)
                val title: String = fragment.getString(R.string.delete_education)
                val message: String = fragment.getString(R.string.delete_education_message)
                val textPositiveButton: String = fragment.getString(R.string.delete_confirm)
                val textNegativeButton: String = fragment.getString(R.string.cancel)
                // The four strings reach the dialog through these argument keys and are passed
                // along with it to showDialogFragment.
                val args = Bundle()
                args.putString("SIMPLE_DIALOG_TITLE", title)
                args.putString("SIMPLE_DIALOG_MESSAGE", message)
                args.putString("SIMPLE_DIALOG_BUTTON_TEXT", textPositiveButton)
                args.putString("SIMPLE_DIALOG_CANCEL_BUTTON_TEXT", textNegativeButton)
                // resume_id and skill_id come from the fragment's education object, converted to
                // Long. Because the event is sent before the dialog is shown, it fires even if the
                // user then cancels.
                AnalyticsManager.track(
                    Event.create("ct_Delete_Education").addLongProperty(
                        "resume_id",
                        fragment.education.getResumeId().toLong()
                    ).addLongProperty(
                        "skill_id",
                        fragment.education.getEducationId().toLong()
                    )
                )
                (fragment.requireActivity() as BaseActivity).showDialogFragment(dialog, args)
            }
            26 -> {
                // Only an analytics event is sent here; the skill itself is not changed.
                val skill = target as LanguageSkill
                AnalyticsManager.track(
                    Event.create("ct_Cancel_Delete_Language")
                        .addLongProperty("resume_id", skill.getResumeId().toLong())
                )
            }
            27 -> {
                val fragment = target as CourseCompsFragment
                val presenter = fragment.presenter as CourseCompsPresenter
                val courseComps: CourseComps? = fragment.courseComps
                presenter.getView().showLoading()
                // showLoading runs before the request is subscribed. ResultActions 24 and
                // DispatchCallback 22 receive the outcome. The removal is sent even when
                // courseComps is null.
                presenter.subscribeCompletable(
                    presenter.userRepository.getEndpoint().deleteCourseComplement(
                        courseComps, PermissionReason.DELETE_THE_RESUME_DATA
                    ).schedule(),
                    ResultActions(24, presenter),
                    DispatchCallback(22, presenter)
                )
                // courseComps is read again after the request is subscribed. The confirm event is
                // sent only when both the object and its resume id are non-null.
                val courseComps1: CourseComps? = fragment.courseComps
                if (courseComps1 != null) {
                    val resumeId = courseComps1.getResumeId()
                    if (resumeId != null) {
                        AnalyticsManager.track(
                            Event.create("ct_Confirm_Delete_Course_Comps").addLongProperty(
                                "resume_id", resumeId.toLong()
                            )
                        )
                    }
                }
            }
            28 -> {
                val fragment = target as ExperienceSectionFragment
                // The hint and the typed text of the fourth input are both read at click time and
                // passed, hint first, as the search parameters together with RoleSource.
                val text = fragment.binding.fourthInput.getText()
                val hint = fragment.binding.fourthInput.getHint()
                LiveSearchActivity.LiveSearchIntents.startSearch(
                    fragment,
                    RoleSource,
                    LiveSearchParams(hint, text),
                    1383
                )
            }
            else -> {
                // Every action code not listed above, including negative ones, lands here, so any
                // such listener must be built with an InterestSectionFragment as target.
                val fragment = target as InterestSectionFragment
                val presenter = fragment.presenter as InterestEditionPresenter
                presenter.runGuarded(InterestsActionTask(presenter, 2))
            }
        }
    }
}
