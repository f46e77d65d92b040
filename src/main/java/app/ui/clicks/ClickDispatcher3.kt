/*
 * Routes a click to one of many screens by an integer kind fixed at construction, casting the
 * stored target to the type that kind expects and then acting on it. Most branches record
 * analytics through an events repository or the GA4 bundle mapper, then close, navigate or hand
 * work to a presenter. Some branches read optional campaign or flow configuration and track a GA4
 * event only when every link of that chain is present. The registration branch (kind 27) is the
 * longest: it checks the form, builds a candidate payload from several fragment fields and starts
 * an observable register request. A kind and target that do not match fail at the cast when the
 * view is clicked, not when the listener is built.
 */
package app.ui.clicks

import app.text.links.gone
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import app.autosend.AutoSendDialog
import app.base.BaseActivity
import app.base.DispatchClickListener
import app.base.DispatchingClickListener
import app.base.MultiSwitchAdapter
import app.base.NavigationSource
import app.base.TransitionType
import app.benefits.BannerMarketingFragment
import app.benefits.HomeFragment
import app.benefits.HowSawYouBottomSheet
import app.benefits.ResumeFragment
import app.callbacks.ConsumerAdapter
import app.callbacks.ConsumerDispatcher
import app.callbacks.LoginByCodePresenter
import app.checkout.CheckoutUrlProvider
import app.competitiveness2.AppliedJobsFragment
import app.competitiveness2.AtsApplyDialog
import app.competitiveness2.CompetitivenessBottomSheet
import app.competitiveness2.CustomMessageDialog
import app.competitiveness2.ExclusiveJobsDialog
import app.competitiveness2.JobSectionsFragment
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.RecommendedJobDetailFragment
import app.competitiveness2.SavedSearchesFragment
import app.competitiveness2.SimilarJobsBottomSheet
import app.competitiveness2.SimpleMessageDialog
import app.createaccount.PersonalInformationFragment
import app.dialogs.DialogButtonsStyle
import app.dialogs.SyncExceptionDialog
import app.errors.ErrorReporter
import app.home.menu.ConsumerAdapter as MenuConsumerAdapter
import app.jobad.questions.AlternativeQuestionViewHolder
import app.job.presenter.JobFilterTask
import app.job.presenter.JobSearchPresenter2
import app.job.presenter.ModalExclusiveJobsViewModel
import app.job.presenter.NetworkErrorHandler
import app.job.presenter.RecommendedJobPresenter
import app.job.presenter.SavedSearchesPresenter
import app.job.presenter.ScreenAnalyticsTracker
import app.job.presenter.SendCrmEventContinuation
import app.livesearch.LiveSearchParams
import app.location.LocationSelectionPresenter
import app.payment.checkout2.UpgradeModalDialog
import app.recommendations.ApplyApi
import app.register.ConsentPresenter
import app.register.OnBoardingUserHandler
import app.register.RegisterObservableErrorHandler
import app.registration.OnboardingErrorHandler
import app.registration.OnboardingSuccessHandler
import app.registration.RegisterNewUserViewModel
import app.registration.api.RegistrationApiClient
import app.registration.api.RegistrationEndpoint
import app.review.ReviewAppFragment
import app.startup.StartupListeners
import app.text.links.AnalyticsBundleMapper
import app.text.links.invisible
import app.calvilia.ui.TransparencyListFragment

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.api.observable.ActionDispatcher
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.auth.view.LoginByCodeActivity
import com.melratra.app.feature.auth.view.RecoverPasswordActivity
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity
import com.melratra.app.feature.job.view.JobFilterCitiesActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.TypeCvSubmissionActivity
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.onboarding.view.OnBoardingReturningUserActivity
import com.melratra.app.feature.payment.view.CheckoutActivity
import com.melratra.app.feature.recommendations.domain.SuggestionPayload
import com.melratra.app.feature.register.domain.CandidateInfo
import com.melratra.app.feature.register.domain.CandidatePayloadBFF
import com.melratra.app.feature.register.domain.DeficiencyPayload
import com.melratra.app.feature.register.domain.LocationPayload
import com.melratra.app.feature.register.domain.PhoneData
import com.melratra.app.feature.register.domain.PhonePayload
import com.melratra.app.feature.register.domain.SalaryPayload
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import com.skydoves.balloon.a_2

import crm.CrmDialogViewModel

import selection.options.ProfileRoleSource

import java.util.ArrayList

/**
 * One listener class serves many screens: kind picks the branch and target is the object that
 * branch acts on, so both must be chosen together when the listener is created.
 */
class ClickDispatcher3(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Every branch ends in its own return, so exactly one branch runs per click and nothing after
     * the when block is reached.
     */
    override fun onClick(view: View) {
        // Passed to lazy as its initializer in kinds 6 and 10; the lazy value is read only inside
        // a catch block, so the provider is invoked only when opening the checkout page throws.
        val checkoutUrlProvider = CheckoutUrlProvider
        // Filled only in kind 27, from the candidate's phones; it stays null when the candidate
        // has no phone data, and PhoneData then receives null.
        var list: ArrayList<PhonePayload>? = null
        // Becomes non-null in kind 27 only when candidate info is present, and that non-null value
        // is what allows the registration request to be sent.
        var bff: CandidatePayloadBFF? = null
        // Holds the checkout landing page URL in kinds 6 and 10; it is set only when a context
        // exists, and the same condition guards the parse, so a null value never reaches
        // Uri.parse.
        var s: String? = null
        when (kind) {
            0 -> {
                val activity = target as LoginActivity
                activity.onBackPressed()
                return
            }
            1 -> {
                val activity = target as LoginByCodeActivity
                val presenter = activity.presenter as LoginByCodePresenter
                // The presenter runs the action through runGuarded instead of the listener calling
                // presenter logic itself; SharedActions receives the presenter and the selector 4.
                presenter.runGuarded(androidx.core.app.SharedActions(4, presenter))
                return
            }
            2 -> {
                val activity = target as RecoverPasswordActivity
                activity.finish()
                return
            }
            3 -> {
                val resumeFragment = target as ResumeFragment
                val repository = resumeFragment.eventRepository
                // Two legacy tracking calls come first; they do not depend on the campaign flow
                // below and are recorded even when that flow is missing.
                repository.trackEvents("card-cvs-enviados", "botao:conhecer-o-autoenvio-de-cv")
                resumeFragment.eventRepository.trackEvents("ct_Cv_Enviado_Btn_Conhecer_AE")
                val candidateAreaFlow = resumeFragment.candidateAreaFlow
                // The GA4 event is sent only when every level from the flow down to the button
                // element is non-null; a missing level skips that event without error, and the
                // rest of the branch still runs.
                if (candidateAreaFlow != null) {
                    val screensCandidateArea = candidateAreaFlow.screensCandidateArea
                    if (screensCandidateArea != null) {
                        val candidateAreaEvents = screensCandidateArea.candidateAreaEvents
                        if (candidateAreaEvents != null) {
                            val elements = candidateAreaEvents.elements
                            if (elements != null) {
                                val conhecerAutoEnvioButton = elements.conhecerAutoEnvioButton
                                if (conhecerAutoEnvioButton != null) {
                                    resumeFragment.eventRepository.trackNewGA4Events(AnalyticsBundleMapper.toBundle(conhecerAutoEnvioButton))
                                }
                            }
                        }
                    }
                }
                // The lazy value is cast to Boolean, so a value of another type throws here. When
                // true the checkout page opens with the auto-send tag; otherwise the host activity
                // shows AutoSendDialog with no arguments.
                if (resumeFragment.featureFlags.value as Boolean) {
                    resumeFragment.openCheckoutPage("auto-envio-cv")
                } else {
                    resumeFragment.hostActivity.showDialogFragment(AutoSendDialog(), null)
                }
                return
            }
            4 -> {
                val homeFragment = target as HomeFragment
                val binding = homeFragment.binding
                // The text typed in the footer search box becomes the query, and an empty box
                // gives an empty query rather than null because toString is called on the field's
                // text.
                val query = binding.footerSection.searchInput.text.toString()
                LiveSearchActivity.LiveSearchIntents.startSearchDefault(homeFragment, ProfileRoleSource.instance, LiveSearchParams(query, 2))
                return
            }
            5 -> {
                val sheet = target as HowSawYouBottomSheet
                val repository = sheet.eventRepository
                // The legacy event is tracked before dismissSheet, so it is recorded even though
                // the sheet closes in the same click.
                repository.trackEvents("modal-quem-viu-seu-perfil", "link:agora-nao")
                sheet.eventRepository.trackEvents("ct_Link_Agora_Nao_Modal")
                sheet.dismissSheet()
                return
            }
            6 -> {
                val bannerFragment = target as BannerMarketingFragment
                // Same null-guarded GA4 chain as kind 3, but for the marketing banner button, and
                // it is sent through the static AnalyticsManager instead of the fragment's
                // repository.
                val campaignFlow = bannerFragment.campaignFlow
                if (campaignFlow != null) {
                    val screensCandidateArea = campaignFlow.screensCandidateArea
                    if (screensCandidateArea != null) {
                        val candidateAreaEvents = screensCandidateArea.candidateAreaEvents
                        if (candidateAreaEvents != null) {
                            val elements = candidateAreaEvents.elements
                            if (elements != null) {
                                val mktBannerButton = elements.mktBannerButton
                                if (mktBannerButton != null) {
                                    val bundle = AnalyticsBundleMapper.toBundle(mktBannerButton)
                                    AnalyticsManager.trackNewGA4Events(bundle)
                                }
                            }
                        }
                    }
                }
                val errorReporter = lazy(checkoutUrlProvider)
                val context = bannerFragment.context
                // Any exception from resolving the string or starting the view intent, such as no
                // app to open the URL, is caught and sent to the error reporter instead of
                // crashing the click.
                try {
                    if (context != null) {
                        // With a null context both steps are skipped, so the click does nothing
                        // more and reports nothing.
                        s = context.getString(R.string.site_landing_page_checkout)
                    }
                    if (context != null) {
                        val uri = Uri.parse(s)
                        context.startActivity(Intent("android.intent.action.VIEW", uri))
                    }
                } catch (e2: Exception) {
                    (errorReporter.value as ErrorReporter).report(e2)
                }
                return
            }
            7 -> {
                val activity = target as HomeNotLoggedActivity
                val repository = activity.eventsRepository
                // The close event is tracked before the drawer closes; the drawer is reached
                // through the activity's binding.
                repository.trackEvents("menu_deslogado", "clique:fechar")
                val drawer = activity.binding
                drawer.drawerLayout.close()
                return
            }
            8 -> {
                val bottomSheet = target as SimilarJobsBottomSheet
                // Unlike most branches here, the sheet is dismissed before the event is tracked;
                // both calls still run in the same click.
                bottomSheet.dismiss()
                val repository = bottomSheet.eventsRepository
                repository.trackEvents("modal-alerta-candidatura-externa", "botao:voltar-minha-busca")
                return
            }
            9 -> {
                val fragment = target as AppliedJobsFragment
                // Delegates to the host activity's back handling instead of popping the fragment
                // directly, so whatever back behaviour the activity defines applies.
                fragment.requireActivity().onBackPressed()
                return
            }
            10 -> {
                val competitivenessBottomSheet = target as CompetitivenessBottomSheet
                val viewModel = competitivenessBottomSheet.competitivenessViewModel
                val screen = competitivenessBottomSheet.screen
                // The GA4 event comes from the suggestion flow or the job detail flow depending on
                // where the sheet was opened; a screen other than these two sends no GA4 event,
                // but the CRM and legacy events below still run.
                if (screen == NavigationSource.SUGGESTION) {
                    val jobSuggestionFlow = viewModel.jobSuggestionFlow
                    if (jobSuggestionFlow != null) {
                        val screensJobSuggestion = jobSuggestionFlow.screensJobSuggestion
                        if (screensJobSuggestion != null) {
                            val jobSuggestion = screensJobSuggestion.jobSuggestion
                            if (jobSuggestion != null) {
                                val elements = jobSuggestion.elements
                                if (elements != null) {
                                    val modalCompatibilidadeP2Btn = elements.modalCompatibilidadeP2Btn
                                    if (modalCompatibilidadeP2Btn != null) {
                                        val bundle = AnalyticsBundleMapper.toBundle(modalCompatibilidadeP2Btn)
                                        AnalyticsManager.trackNewGA4Events(bundle)
                                    }
                                }
                            }
                        }
                    }
                }
                if (screen == NavigationSource.JOB_DETAIL) {
                    val jobDetailFlow = viewModel.jobDetailFlow
                    if (jobDetailFlow != null) {
                        val screensJobDetail = jobDetailFlow.screensJobDetail
                        if (screensJobDetail != null) {
                            val jobDetail = screensJobDetail.jobDetail
                            if (jobDetail != null) {
                                val elements = jobDetail.elements
                                if (elements != null) {
                                    val modalCompatibilidadeP2Btn = elements.modalCompatibilidadeP2Btn
                                    if (modalCompatibilidadeP2Btn != null) {
                                        val bundle = AnalyticsBundleMapper.toBundle(modalCompatibilidadeP2Btn)
                                        AnalyticsManager.trackNewGA4Events(bundle)
                                    }
                                }
                            }
                        }
                    }
                }
                val viewModel1 = competitivenessBottomSheet.competitivenessViewModel
                val cvmEventName = competitivenessBottomSheet.analyticsSource
                val crmCategoryName = competitivenessBottomSheet.jobId
                // A CRM event is built from the sheet's analytics source and job id and handed,
                // with the view model's dispatcher, to a_2 together with a scope obtained from the
                // same view model.
                val scope = a_2.x(viewModel1)
                val crmEvent = SendCrmEventContinuation(viewModel1, cvmEventName, crmCategoryName, null)
                a_2.B(scope, viewModel1.dispatcher, null, crmEvent, 2)
                val viewModel3 = competitivenessBottomSheet.competitivenessViewModel
                val origin = competitivenessBottomSheet.origin
                val repository = viewModel3.eventsRepository
                // The first legacy event is tracked under the sheet's origin, so the same click is
                // recorded under different categories depending on who opened the sheet.
                repository.trackEvents(origin, "onclick:oba-me-interessei")
                viewModel3.eventsRepository.trackEvents("ct_Competitividade_Chances_Me_Interessei")
                // The sheet is dismissed before the destination is chosen; the context used for
                // the landing page is read afterwards and, when it is null, no page opens and
                // nothing is reported.
                competitivenessBottomSheet.dismiss()
                // The feature flag object decides the destination: with the landing page checkout
                // enabled the site URL opens in a view intent as in kind 6, otherwise the
                // repository's fallback handles it.
                if ((competitivenessBottomSheet.competitivenessViewModel.trackingService.value as FeatureFlags).isLpCheckoutEnable) {
                    val errorReporter = lazy(checkoutUrlProvider)
                    val context = competitivenessBottomSheet.context
                    try {
                        if (context != null) {
                            s = context.getString(R.string.site_landing_page_checkout)
                        }
                        if (context != null) {
                            val uri = Uri.parse(s)
                            context.startActivity(Intent("android.intent.action.VIEW", uri))
                        }
                    } catch (e1: Exception) {
                        (errorReporter.value as ErrorReporter).report(e1)
                    }
                } else {
                    competitivenessBottomSheet.repository.openFallback()
                }
                return
            }
            11 -> {
                val exclusiveJobsDialog = target as ExclusiveJobsDialog
                val modalViewModel = exclusiveJobsDialog.viewModelLazy.value as ModalExclusiveJobsViewModel
                // Three values are passed to the view model: an event name, the screen of the
                // exclusive jobs modal and the dismiss link label, which are tracked before the
                // dialog closes.
                modalViewModel.trackModalEvent("btn_modal_SaiaNaFrente_AgoraNao", "busca_modal-o-que-e-vagas-saia-na-frente", "link:agora-nao")
                exclusiveJobsDialog.dismiss()
                return
            }
            12 -> {
                val activity = target as JobFilterCitiesActivity
                activity.finish()
                return
            }
            13 -> {
                val jobFilterFragment = target as JobFilterFragment
                val presenter = jobFilterFragment.presenter as JobSearchPresenter2
                // The filter work is wrapped in JobFilterTask with selector 0 and run through the
                // presenter's runGuarded.
                presenter.runGuarded(JobFilterTask(presenter, 0))
                return
            }
            14 -> {
                val fragment = target as RecommendedJobDetailFragment
                // The discard event is tracked on every click, before any check on the job id or
                // on the recommendation count.
                AnalyticsManager.track(Event.create("ct_Discard_Job_Post_Apply"))
                val presenter = fragment.presenter as RecommendedJobPresenter
                val responseJobId = presenter.responseJobId
                // The job id is parsed as an int, so a non-numeric id throws NumberFormatException
                // here. A null id skips the suggestion request but still counts toward the limit
                // below.
                if (responseJobId != null) {
                    val list1 = listOf(Integer.parseInt(responseJobId))
                    val payload = SuggestionPayload(list1)
                    val request = (presenter.recommendationsRepository.value as ApplyApi).endpoint.suggest(payload).schedule()
                    val successListener = StartupListeners(8, presenter)
                    val errorHandler = NetworkErrorHandler(presenter)
                    // The completable request reports success to StartupListeners and failures to
                    // a NetworkErrorHandler adapted by ConsumerAdapter, both bound to this
                    // presenter.
                    presenter.subscribeCompletable(request, successListener, ConsumerAdapter(10, errorHandler))
                }
                // The count lives on the presenter and is increased before the comparison.
                // Starting from 0 the first four clicks (count 1 to 4) send another apply request;
                // the fifth click makes it 5, so the view shows the maximum recommendations
                // message instead, and every later click does the same.
                if (++presenter.count < 5) {
                    presenter.sendApplyRequest()
                } else {
                    val detailFragment = presenter.view
                    if (detailFragment != null) {
                        detailFragment.showMaxRecommendations()
                    }
                }
                return
            }
            15 -> {
                val jobSearchFragment = target as JobSearchFragment
                val binding = jobSearchFragment.binding
                val balloon = binding.maxSearchJobs
                // The max-search balloon is hidden with the gone extension; nothing else on the
                // search screen changes.
                balloon.gone()
                return
            }
            16 -> {
                val dialog = target as AtsApplyDialog
                // The dialog is dismissed first, then the caller's onCancel callback runs, and
                // only then is the analytics event tracked, so the callback cannot block the
                // tracking unless it throws.
                dialog.dismiss()
                dialog.onCancel.invoke()
                val atsEvents = dialog.eventsRepository.value as EventsRepository
                atsEvents.trackEvents("modal-candidatura-iniciada-ats", "link:agora-nao", null)
                return
            }
            17 -> {
                val savedSearches = target as SavedSearchesFragment
                val presenter = savedSearches.presenter as SavedSearchesPresenter
                // The click on the no-sync button is tracked before the confirmation dialog is
                // built.
                presenter.trackEvent("busca_buscar-vagas_sincronize-escolha-5-buscas", "botao:nao-quero-sincronizar")
                val string = savedSearches.getString(R.string.title_modal_not_sync)
                val string1 = savedSearches.getString(R.string.description_modal_not_sync)
                val string2 = savedSearches.getString(R.string.button_modal_not_sync)
                // The dialog has three actions: the main button goes to ActionClickListener with
                // selector 13, while the cancel and extra listeners each receive both the fragment
                // and the dialog, so they can close it.
                val mainListener = ActionClickListener(13, savedSearches)
                val style = DialogButtonsStyle.BUTTON_AND_LINK
                val dialog = CustomMessageDialog(style)
                dialog.setSmallText(false)
                dialog.mainClickListener = mainListener
                dialog.cancelClickListener = DispatchingClickListener(5, savedSearches, dialog)
                dialog.extraClickListener = DispatchClickListener(3, savedSearches, dialog)
                val string3 = savedSearches.getString(R.string.button_secundary_modal_sync)
                // The four texts are passed through the argument bundle under fixed keys the
                // custom dialog reads; the cancel key holds the secondary button text.
                val bundle = Bundle()
                bundle.putString("CUSTOM_DIALOG_TITLE", string)
                bundle.putString("CUSTOM_DIALOG_MESSAGE", string1)
                bundle.putString("CUSTOM_DIALOG_BUTTON_TEXT", string2)
                bundle.putString("CUSTOM_DIALOG_CANCEL_BUTTON_TEXT", string3)
                val presenter2 = savedSearches.presenter as SavedSearchesPresenter
                // A second, screen-level event for the modal is tracked just before the dialog is
                // shown, separate from the button click event above.
                presenter2.trackEvent(screenName = "busca_buscar-vagas_sincronize_modal-não-quero-sincronizar")
                savedSearches.hostActivity.showDialogFragment(dialog, bundle)
                return
            }
            18 -> {
                val dialogFragment = target as SimpleMessageDialog
                val listener = dialogFragment.dismissClickListener
                if (listener != null) {
                    // The caller's dismiss listener, when set, receives the clicked view itself;
                    // the dialog is cancelled afterwards in both cases, so a missing listener
                    // still closes it.
                    listener.onClick(view)
                }
                val dialog = dialogFragment.dialog
                if (dialog != null) {
                    // Cancel is used instead of dismiss, so the dialog's cancel handling also
                    // runs; a fragment whose dialog is already gone skips this step.
                    dialog.cancel()
                }
                return
            }
            19 -> {
                val activity = target as TypeCvSubmissionActivity
                val cvSubmission = activity.cvSubmission
                val intent = Intent()
                intent.putExtra("CV_SUBMISSION_EXTRA", cvSubmission)
                // -1 is Activity.RESULT_OK, so the caller receives the chosen CV submission in the
                // extra under the CV_SUBMISSION_EXTRA key.
                activity.setResult(-1, intent)
                activity.finish()
                return
            }
            20 -> {
                val holder = target as AlternativeQuestionViewHolder
                // The error view is hidden before the answer is stored, so a previous validation
                // error disappears as soon as the user picks this option.
                holder.errorView.invisible()
                // This click always records the answer false for the holder's question.
                holder.question.setBooleanAnswer(false)
                return
            }
            21 -> {
                val syncDialog = target as SyncExceptionDialog
                // The events repository is reached through two lazies: the sync service is cast to
                // ScreenAnalyticsTracker and its analytics value to EventsRepository.
                val syncEvents = (syncDialog.syncService.value as ScreenAnalyticsTracker).analytics.value as EventsRepository
                syncEvents.trackEvents("busca_buscar-vagas_modal-sicronize-excecao", "clique:ok-entendi", null)
                // After dismissing, the dialog's onDismiss callback is invoked directly by this
                // branch.
                syncDialog.dismiss()
                syncDialog.onDismiss.invoke()
                return
            }
            22 -> {
                val activity = target as LocationSelectionActivity
                val presenter = activity.presenter as LocationSelectionPresenter
                // The presenter action with selector 12 runs before the GA4 event, so that event
                // is tracked even if the action changes the screen.
                presenter.runGuarded(ActionDispatcher(12, presenter))
                val flow = activity.createAccountFlow
                // The chained && checks stop at the first null level, so the state input element
                // is read only when the whole path exists.
                if (flow != null && flow.screens != null && flow.screens.createAccountStep3 != null && flow.screens.createAccountStep3.elements != null && flow.screens.createAccountStep3.elements.stateInput != null) {
                    AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(flow.screens.createAccountStep3.elements.stateInput))
                }
                return
            }
            23 -> {
                val activity = target as OnBoardingReturningUserActivity
                val crmViewModel = activity.koinLazy.value as CrmDialogViewModel
                // The CRM event is sent before navigation, because navigateToHome can leave this
                // activity.
                crmViewModel.sendCrmEvent("app-generic-events", "reativacao-destaque")
                activity.navigateToHome(true)
                return
            }
            24 -> {
                val activity = target as CheckoutActivity
                activity.finish()
                return
            }
            25 -> {
                val dialog = target as UpgradeModalDialog
                val eventsRepository = dialog.eventsRepository.value as EventsRepository
                // Three values are tracked: an event name, the plan-details screen and the "not
                // now" click label.
                eventsRepository.trackEvents("ct_Upgrade_Modal-Poxa-nao-va-embora_Agora-nao", "upgrade-detalhes-do-plano_poxa-nao-va-embora", "clique:agora-nao")
                val onCancelButtonClick = dialog.onCancelButtonClick
                // The caller's cancel callback runs before the dialog is dismissed, the opposite
                // order to kind 16.
                onCancelButtonClick.invoke()
                dialog.dismiss()
                return
            }
            26 -> {
                val personalFragment = target as PersonalInformationFragment
                val flow = personalFragment.createAccountFlow
                if (flow != null) {
                    val screens = flow.screens
                    if (screens != null) {
                        val createAccountStep1 = screens.createAccountStep1
                        if (createAccountStep1 != null) {
                            val elements = createAccountStep1.elements
                            if (elements != null) {
                                val hasCreateAccount = elements.hasCreateAccount
                                if (hasCreateAccount != null) {
                                    val bundle = AnalyticsBundleMapper.toBundle(hasCreateAccount)
                                    AnalyticsManager.trackNewGA4Events(bundle)
                                }
                            }
                        }
                    }
                }
                // The host activity serves as the intent's context; this branch only opens
                // LoginActivity and does not finish the current screen.
                val activity = personalFragment.activity
                personalFragment.startActivity(Intent(activity, LoginActivity::class.java))
                return
            }
            27 -> {
                val professionalFragment = target as ProfessionalProfileFragment
                val flow = professionalFragment.createAccountFlow
                if (flow != null) {
                    val screens = flow.screens
                    if (screens != null) {
                        val createAccountStep3 = screens.createAccountStep3
                        if (createAccountStep3 != null) {
                            val elements = createAccountStep3.elements
                            if (elements != null) {
                                val continueButton = elements.continueButton
                                if (continueButton != null) {
                                    val bundle = AnalyticsBundleMapper.toBundle(continueButton)
                                    AnalyticsManager.trackNewGA4Events(bundle)
                                }
                            }
                        }
                    }
                }
                // The go-to-plan event is tracked on every click, before the form is checked, so
                // invalid submissions are counted too.
                val registerEvents = (professionalFragment.presenter as ConsentPresenter).eventsRepository
                registerEvents.trackEvents("ct_Register_Go_To_Select_Plan")
                val funnil = professionalFragment.funnil
                // The funnel events are optional: with no funnel configured, the labelled action
                // events are skipped but validation and registration still go ahead.
                if (funnil != null) {
                    val consentPresenter = professionalFragment.presenter as ConsentPresenter
                    val action = funnil.fluxoP1Step3.finalizarCadastro.action
                    val label = funnil.fluxoP1Step3.finalizarCadastro.label
                    val planEvents = consentPresenter.eventsRepository
                    planEvents.trackEvents(action, label, "")
                }
                // The three profile inputs are gathered into an array so the utility can check
                // them together.
                val inputs = arrayOfNulls<MelratraCustomInput>(3)
                val binding = professionalFragment.binding
                inputs[0] = binding.firstInput
                inputs[1] = binding.secondInput
                inputs[2] = binding.thirdInput
                // Registration goes ahead only when all three inputs pass and a state is selected;
                // otherwise the branch ends after the tracking above and nothing is sent.
                if (MelratraCustomInput.MelratraCustomInputUtils.allInputsValid(inputs) && professionalFragment.state != null) {
                    val successFunnil = professionalFragment.funnil
                    if (successFunnil != null) {
                        val consentPresenter = professionalFragment.presenter as ConsentPresenter
                        val action = successFunnil.fluxoP1Step3.registroSucesso.action
                        // The success label is the funnel's label with a string resource appended,
                        // and it is tracked before the request is sent, not after a successful
                        // response.
                        val successLabel = successFunnil.fluxoP1Step3.registroSucesso.label + professionalFragment.getString(R.string.event_ga_new_plan_melratra)
                        val successEvents = consentPresenter.eventsRepository
                        successEvents.trackEvents(action, successLabel, "")
                    }
                    val currentBinding = professionalFragment.binding
                    // When the accept box is unchecked the id is 0L; when checked it is the
                    // selector's value, which can be null if nothing was chosen.
                    val selectedPpdId: Long?
                    if (currentBinding.acceptCheckBox.isChecked) {
                        val checkedBinding = professionalFragment.binding
                        selectedPpdId = checkedBinding.singleChoiceSelector.selectedPpdId
                    } else {
                        selectedPpdId = 0L
                    }
                    val consentPresenter = professionalFragment.presenter as ConsentPresenter
                    // The candidate info captured on the earlier step is needed; if it or its
                    // inner candidate is null, bff stays null and no request is made.
                    val registeredData = professionalFragment.candidateInfo
                    val selectedState = professionalFragment.state
                    val selectedCity = professionalFragment.city
                    val profile = professionalFragment.profilePayload
                    val salary = professionalFragment.salaryRange
                    val payload = DeficiencyPayload(selectedPpdId)
                    if (registeredData != null) {
                        val candidate = registeredData.candidateInfo
                        if (candidate != null) {
                            val email = candidate.email
                            val currentlyWorking = candidate.isCurrentlyWorking
                            val login = candidate.login
                            val name = candidate.name
                            val optWhatsApp = candidate.optWhatsApp
                            val password = candidate.password
                            val payload1 = DeficiencyPayload()
                            val phone = candidate.phone
                            if (phone != null) {
                                val iterable = phone.phones
                                if (iterable != null) {
                                    // The capacity is the collection's size when it is known, with
                                    // 10 as a starting size for other iterables; each phone
                                    // becomes a PhonePayload with its ddd, number and type.
                                    val capacity = if (iterable is Collection<*>) iterable.size else 10
                                    list = ArrayList<PhonePayload>(capacity)
                                    for (phone1 in iterable as Iterable<CandidateInfo.PhoneList.Phone>) {
                                        val ddd = phone1.ddd
                                        val number = phone1.number
                                        val type = phone1.type
                                        list.add(PhonePayload(ddd, number, type))
                                    }
                                }
                            }
                            val data = PhoneData(list)
                            bff = CandidatePayloadBFF(payload1, email, currentlyWorking, login = login, name = name, optWhatsApp = optWhatsApp, password = password, phone = data)
                        }
                    }
                    if (bff != null) {
                        // State and city are put in an array and checked in order.
                        val locations = arrayOf<Location?>(selectedState, selectedCity)
                        // The location is only sent when both state and city are set
                        var index = 0
                        // The loop sets allSet to 1 only if both entries are non-null. With a
                        // state set and no city, index 0 passes, index 1 is null, allSet becomes 0
                        // and no location is sent.
                        var allSet = 0
                        while (true) {
                            if (index >= 2) {
                                allSet = 1
                                break
                            }
                            if ((if (locations[index] != null) 1 else 0) == 0) {
                                allSet = 0
                                break
                            }
                            index++
                        }
                        if (allSet != 0) {
                            // After the check both entries are non-null, so filterNotNull keeps
                            // their order: the first element is the state and the second the city,
                            // and their ids become the state and city payloads beside a default
                            // country payload.
                            val list1 = locations.filterNotNull()
                            val location = list1.get(0) as Location
                            val location1 = list1.get(1) as Location
                            val payload1 = LocationPayload.CountryPayload()
                            val id = location.id
                            val longValue = id.toLong()
                            val payload2 = LocationPayload.StatePayload(longValue)
                            val id1 = location1.id
                            val longValue1 = id1.toLong()
                            val payload3 = LocationPayload.CityPayload(longValue1)
                            bff.location = LocationPayload(payload1, payload2, payload3)
                        }
                        // The profile is assigned as it is; a null profile leaves the role null.
                        bff.role = profile
                        // The salary is set only when both the range and its id exist.
                        if (salary != null) {
                            val id = salary.id
                            if (id != null) {
                                val longValue = id.toLong()
                                bff.salary = SalaryPayload(longValue)
                            }
                        }
                        // With an unchecked box the id is 0 and a deficiency payload with 0 is
                        // sent. With a checked box and no selection the id is null and no
                        // deficiency is set.
                        val id = payload.id
                        if (id != null) {
                            val deficiencyId = id.toLong()
                            bff.deficiency = DeficiencyPayload(deficiencyId)
                        }
                    }
                    if (bff != null) {
                        // The presenter action with selector 20 runs through runGuarded before the
                        // request is built, ahead of any network result.
                        consentPresenter.runGuarded(ActionDispatcher(20, consentPresenter))
                        val onBoardingHandler = OnBoardingUserHandler(consentPresenter)
                        val errorHandler = RegisterObservableErrorHandler(consentPresenter)
                        // A new view model is created on each submit, wrapping the presenter's
                        // onboarding and error handlers, and the API client comes from its lazy
                        // service lookup.
                        val viewModel = RegisterNewUserViewModel(onBoardingHandler, errorHandler)
                        val apiClient = viewModel.serviceLookup.value as RegistrationApiClient
                        // The bff is posted through the registration endpoint, with the client
                        // attached via setRepository, before the single is scheduled.
                        val observable = (apiClient.endpoint as RegistrationEndpoint).register(bff).setRepository(apiClient).scheduleSingle()
                        val multiSwitch = MultiSwitchAdapter(4)
                        val lifecycleObservable = observable.doOnNext(multiSwitch)
                        val listener = StartupListeners(17, apiClient)
                        // Each emission passes first through the doOnNext step and then through a
                        // map built from StartupListeners with selector 17 and the API client,
                        // before the subscriber sees it.
                        val observable2 = io.reactivex.internal.operators.observable.ObservableMap(lifecycleObservable, listener)
                        val successHandler = OnboardingSuccessHandler(viewModel)
                        val consumerDispatcher = ConsumerDispatcher(19, successHandler)
                        val errorHandler2 = OnboardingErrorHandler(viewModel)
                        // Results go to the success handler through ConsumerDispatcher and errors
                        // to the error handler through the menu ConsumerAdapter, both bound to the
                        // same view model.
                        observable2.subscribe(consumerDispatcher, MenuConsumerAdapter(22, errorHandler2))
                    }
                }
                return
            }
            28 -> {
                val transparencyFragment = target as TransparencyListFragment
                // The auto-send link click is tracked with a null fourth argument before
                // navigation.
                transparencyFragment.eventsRepository.trackEvents("ct_Transparency_Auto_Envio", "quem-viu-meu-cv_lista-de-empresas", "clique:link-autoenvio", null)
                val bundle = Bundle()
                // The flag tells the job sections screen it is opened from the CV views list.
                bundle.putBoolean("IS_VISUALIZATION_CV", true)
                val activity = transparencyFragment.requireActivity()
                // The host must be a BaseActivity; any other activity makes this cast throw.
                val baseActivity = activity as BaseActivity
                // The sections fragment is added with no transition, with false as the fourth
                // argument, under the SAVED_SEARCHES tag.
                baseActivity.addFragment(JobSectionsFragment::class.java, bundle, TransitionType.NONE, false, "SAVED_SEARCHES")
                return
            }
            else -> {
                // Any kind not matched above, including negative numbers or numbers above 28,
                // lands here, so the target must then be a ReviewAppFragment or the cast throws.
                val reviewFragment = target as ReviewAppFragment
                reviewFragment.submitReview()
                return
            }
        }
    }
}
