/*
 * Routes clicks from many screens through one listener. The integer given at construction selects
 * a branch, the host is cast to the screen type that branch expects, and the branch then works on
 * that screen's own members. Most branches record analytics events and then dismiss a dialog,
 * finish an activity or start navigation. Several branches hand work to a presenter through
 * runGuarded, and branches 1 and 2 also subscribe that presenter to an Rx stream with success and
 * error callbacks built from the same presenter. Apart from the two constructor values, the
 * listener keeps no state between clicks.
 */
package app.ui.clicks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import auth.AuthRepository
import app.base.TransitionType
import app.benefits.HomeFragment
import app.benefits.IncentiveCompaniesDialogFragment
import app.benefits.SavedSearchHomeFragment
import br.com.melratra.app.vagas.empregos.R
import app.callbacks.ForgotPasswordPresenter
import app.callbacks.LoginByCodeErrorFunction
import app.callbacks.LoginPresenter
import app.callbacks.LoginViewStep
import app.callbacks.LoginByCodePresenter
import app.callbacks.SendCodeAgainSuccessRef
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization
import checkout.CheckoutUrlProvider
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.auth.view.ForgotPasswordActivity
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.SalaryRangesActivity
import com.melratra.app.feature.job.view.SalaryRangesActivity2
import com.melratra.app.feature.messages.view.ChatActivity
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity
import com.melratra.app.feature.payment.view.CheckoutActivity
import com.melratra.app.feature.payment.view.ErrorReceiptActivity
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.review.view.ReviewActivity
import com.melratra.app.feature.scheduledcancellation.view.ScheduledCancellationActivity
import com.melratra.app.feature.splash.view.SplashActivity
import app.competitiveness2.CompetitivenessSheet
import app.competitiveness2.CustomMessageDialog
import app.competitiveness2.DeleteSavedSearchDialog
import app.competitiveness2.JobDetailBottomSheet
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.JobSectionsFragment
import app.competitiveness2.QuestionBottomSheet
import app.competitiveness2.SimpleMessageDialog
import app.competitiveness2.TalteVoBottomSheet
import app.competitiveness2.TalteVoBottomSheet2
import app.config.FeatureFlagRepository
import crm.CrmDialogViewModel
import app.dialogs.GenericHighlightsDialog
import app.dialogs.JobHighlightsDialog
import app.text.links.AnalyticsBundleMapper
import app.di.ServiceLocator
import onboarding.OnBoardingPresenter
import app.job.presenter.SuccessTalteVoBottomSheetViewModel
import io.reactivex.internal.operators.observable.ObservableMap
import app.review.ReviewAppDialog
import app.review.ReviewSuccessFragment
import app.melrilor.MelriLorFragment
import plans.PlansDialogFragment

/**
 * One click listener shared by many screens. actionId picks the branch, and host must be the exact
 * type that branch casts to, or the click throws ClassCastException. Any actionId outside 0..28,
 * including a negative one, falls through to the MelriLorFragment branch.
 */
class ClickDispatcher(
    val actionId: Int,
    val host: Any,
) : View.OnClickListener {

    /**
     * The clicked view v is used only by branch 9, which forwards it to cancelListener; every
     * other branch acts on host alone, so a null v changes nothing there.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onClick(v: View?) {
        // Branch ids are bare numbers with no named constants, so renumbering a branch changes
        // which screen's code runs for every caller that passes that number.
        when (actionId) {
            0 -> { // ForgotPasswordActivity
                val activity = host as ForgotPasswordActivity
                with(activity) {
                    // A non-null cast: if the activity's presenter is null this throws, unlike
                    // branch 1, which uses a nullable cast.
                    val presenter = presenter as ForgotPasswordPresenter
                    // requestPasswordCode is passed to runGuarded as a reference rather than
                    // called here, so it runs under whatever guard runGuarded applies.
                    presenter.runGuarded(presenter::requestPasswordCode)
                }
            }

            1 -> { // LoginActivity forgot password
                val activity = host as LoginActivity
                with(activity) {
                    // This event is always sent; the GA4 event below is sent only when the whole
                    // loginEvents chain is present.
                    AnalyticsManager.track(Event.create("ct_Forgot_Password"))

                    // Any null link from loginEvents through elements to forgotPassword makes
                    // defaultEvent null and skips the GA4 call.
                    val defaultEvent = loginEvents
                        ?.elements
                        ?.forgotPassword

                    defaultEvent?.let {
                        AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.map(it))
                    }

                    // With the nullable cast, a null presenter skips both runGuarded and the flag
                    // subscription. A presenter of another type still throws ClassCastException.
                    val presenter = presenter as LoginPresenter?
                    presenter?.runGuarded(
                        LoginViewStep(presenter, 1),
                    )

                    // The loaded feature flags go through ObservableMap, which applies
                    // PasswordlessFlagSelector to each emitted item. observeResult then gets the
                    // mapped stream, LoginFlagCallback for results and LoginErrorHandler2 for
                    // errors, all bound to the same presenter.
                    presenter?.let {
                        it.observeResult(
                            ObservableMap(
                                ServiceLocator.get(FeatureFlagRepository::class.java).loadFeatureFlags(),
                                PasswordlessFlagSelector,
                            ),
                            LoginFlagCallback(it),
                            LoginErrorHandler2(it),
                        )
                    }
                }
            }

            2 -> { // LoginByCodeInsertCodeFragment resend code
                val fragment = host as LoginByCodeInsertCodeFragment
                with(fragment) {
                    // Same null-chain pattern as branch 1: the GA4 event fires only when every
                    // step from createAccountFlow down to modalResetCodeLink is non-null.
                    val serialized = createAccountFlow
                        ?.screens
                        ?.createAccountStep1
                        ?.elements
                        ?.modalResetCodeLink

                    serialized?.let {
                        val map = AnalyticsBundleMapper.map(it)
                        AnalyticsManager.trackNewGA4Events(map)
                    }

                    // The countdown starts before the resend request is made, so it runs however
                    // that request turns out.
                    startResendCountdown()

                    val presenter = presenter as LoginByCodePresenter
                    // sendOtpAgain runs through runGuarded, and a separate passwordless-login
                    // request for presenter.email is then passed to observeUpdates.
                    // SendCodeAgainSuccessRef handles success and LoginByCodeErrorFunction handles
                    // errors.
                    presenter.runGuarded(presenter::sendOtpAgain)
                    // Because of generic erasure, the cast to
                    // Single<PasswordlessLoginAuthorization> checks at runtime only that the
                    // result is a Single, not its element type.
                    presenter.observeUpdates(
                        ServiceLocator.get(AuthRepository::class.java).requestPasswordlessLogin(presenter.email) as io.reactivex.Single<PasswordlessLoginAuthorization>,
                        SendCodeAgainSuccessRef(presenter),
                        LoginByCodeErrorFunction(presenter),
                    )
                }
            }

            3 -> { // HomeFragment communication card
                val fragment = host as HomeFragment
                with(fragment) {
                    hideCommunicationCard()
                }
            }

            4 -> { // CustomMessageDialog
                val dialog = host as CustomMessageDialog
                with(dialog) {
                    dismiss()
                }
            }

            // Here dismiss comes before tracking, so trackCompanyViewEvent runs on a fragment that
            // has already been asked to dismiss.
            5 -> { // IncentiveCompaniesDialogFragment "Voltar a tela anterior"
                val fragment = host as IncentiveCompaniesDialogFragment
                with(fragment) {
                    dismiss()
                    trackCompanyViewEvent(
                        "ct_Transparencia_Quais-empresas-viram-seu-CV_Voltar-tela-anterior",
                        "transparencia_fique-sabendo-quais-empresas-viram-seu-cv",
                        "clique:voltar-a-tela-anterior",
                    )
                }
            }

            6 -> { // SavedSearchHomeFragment "Gerenciar buscas e vagas"
                val fragment = host as SavedSearchHomeFragment
                with(fragment) {
                    viewModel.trackEvents5(
                        "home-gerenciar-busca-e-vagas",
                        "link:gerenciar-busca-e-vagas",
                        "ct_Gerenciar_Buscas_Home",
                    )
                    // The IS_VISUALIZATION_CV flag is set to false and reaches JobSectionsFragment
                    // through the bundle passed to addFragment.
                    val bundle = Bundle()
                    bundle.putBoolean("IS_VISUALIZATION_CV", false)
                    // requireActivity throws when the fragment is detached, and the cast throws
                    // when the activity is not a HomeActivity. The catch swallows both, along with
                    // any addFragment error, so the click then does only the tracking above.
                    try {
                        val home = requireActivity() as HomeActivity
                        home.addFragment(
                            JobSectionsFragment::class.java,
                            bundle,
                            TransitionType.NONE,
                            false,
                            "SAVED_SEARCHES",
                        )
                    } catch (ignored: Exception) {
                        // Navigation failures are ignored
                    }
                }
            }

            7 -> { // JobDetailBottomSheet close
                val sheet = host as JobDetailBottomSheet
                with(sheet) {
                    dismiss()
                }
            }

            8 -> { // CompetitivenessSheet close
                val sheet = host as CompetitivenessSheet
                with(sheet) {
                    // Both tracking calls run before dismiss, while the sheet is still shown.
                    getEventsRepository().trackEvents(
                        "modal-competitividade-salvar-vaga-crm",
                        "onclick:fechar",
                    )
                    getEventsRepository().trackEvents("ct_Competividade_Salvar_Vaga_Fechar")
                    dismiss()
                }
            }

            9 -> { // DeleteSavedSearchDialog
                val dialog = host as DeleteSavedSearchDialog
                with(dialog) {
                    dismiss()
                    // The dialog closes first, and the original view then goes to cancelListener
                    // if one is set; with no listener the click only closes the dialog.
                    cancelListener?.onClick(v)
                }
            }

            10 -> { // TalteVoBottomSheet2 close
                val sheet = host as TalteVoBottomSheet2
                with(sheet) {
                    viewModel.eventsRepository.value.trackEvents(
                        "o-que-e-a-supercandidatura_modal-super-apply",
                        "botao:fechar",
                        null,
                    )
                    // The close event is sent before dismiss.
                    dismiss()
                }
            }

            11 -> { // QuestionBottomSheet close
                val sheet = host as QuestionBottomSheet
                with(sheet) {
                    dismiss()
                }
            }

            12 -> { // JobFilterFragment salary range row
                val fragment = host as JobFilterFragment
                with(fragment) {
                    // Branch 24 launches the same activity with the same 1113. The only argument
                    // that differs is the second value to newArguments: false here, true there.
                    startActivityWithFlags(
                        SalaryRangesActivity2::class.java,
                        1113,
                        SalaryRangesActivity.SalaryRangeArgs.newArguments(salaryRange, false),
                    )
                }
            }

            13 -> { // JobSearchFragment
                val fragment = host as JobSearchFragment
                with(fragment) {
                    // Pops the top entry of the parent fragment manager's back stack; with an
                    // empty back stack there is nothing to pop.
                    parentFragmentManager.popBackStack()
                }
            }

            14 -> { // SalaryRangesActivity2 returns the selected range
                val activity = host as SalaryRangesActivity2
                with(activity) {
                    // The range read from the activity is returned under the key
                    // SALARY_RANGE_EXTRA.
                    val salaryRange = getSelectedRange()
                    val resultIntent = Intent()
                    resultIntent.putExtra("SALARY_RANGE_EXTRA", salaryRange)
                    // setResult is called before finish so that the result is attached when the
                    // activity closes.
                    setResult(android.app.Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }

            15 -> { // TalteVoBottomSheet "Fechar" button
                val dialog = host as TalteVoBottomSheet
                with(dialog) {
                    (viewModel.value as SuccessTalteVoBottomSheetViewModel)
                        .eventsRepository.value
                        .trackEvents("sua-super-candidatura-foi-enviada_modal-super-apply", "botao:fechar", null)
                    dismiss()
                    // The host's onClick callback runs only after the close event is sent and
                    // dismiss is called.
                    onClick.invoke()
                }
            }

            16 -> { // GenericHighlightsDialog "Agora não"
                val dialog = host as GenericHighlightsDialog
                with(dialog) {
                    // Two tracking calls, a page event and a named event, both run before dismiss.
                    trackEvent(
                        "modal-destaque-generico-vantagem",
                        "link:agora-nao",
                    )
                    eventsRepository.value.trackEvents("Modal_Generica_PosApply_AgoraNao")
                    dismiss()
                }
            }

            17 -> { // JobHighlightsDialog "curtir" button
                val dialog = host as JobHighlightsDialog
                with(dialog) {
                    trackPageEvent("modal-saia-na-frente", "botao:curtir")
                    eventsRepository.value.trackEvents("Modal_Saia_Na_Frente_PosApply_Curti")
                    dismiss()

                    // Only an exact true takes the checkout path. Worked case: a value of null or
                    // false falls to the else branch and shows PlansDialogFragment instead.
                    if (lpCheckoutLazy.value == true) {
                        (configLazy.value as CrmDialogViewModel).sendCrmEvent(
                            "app-generic-events",
                            "standout",
                        )
                        // CheckoutUrlProvider is the lazy initializer, so the reporter is created
                        // only if an exception reaches the catch below.
                        val reporterLazy = lazy(CheckoutUrlProvider)

                        // context is null when the dialog is detached; the ?. call then skips
                        // startActivity, and nothing is opened or reported.
                        val context = this.context
                        // Any exception from startActivity, including ActivityNotFoundException
                        // when nothing handles the checkout URL, goes to the lazily built
                        // reporter.
                        try {
                            context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(context.getString(R.string.site_landing_page_checkout)),
                                ),
                            )
                        } catch (ex: Exception) {
                            reporterLazy.value.report(ex)
                        }
                    } else {
                        // If hostActivity() returns null, no plans dialog is shown and the click
                        // ends after dismiss.
                        val baseActivity = hostActivity()
                        baseActivity?.showDialogFragment(PlansDialogFragment(), null)
                    }
                }
            }

            18 -> { // ChatActivity send button
                val activity = host as ChatActivity
                // This branch sends the message directly, with no tracking.
                activity.sendMessage()
            }

            19 -> { // OnBoardingActivity "ver vagas" button
                val activity = host as OnBoardingActivity
                // A non-null cast: a null or differently typed presenter throws here.
                val presenter = activity.presenter as OnBoardingPresenter
                with(presenter) {
                    eventsRepository.value.trackEvents(
                        "app_PLATAFORMA_busca-deslogada",
                        "busca-deslogada_onboarding_" +
                            when (activity.stepIndex) {
                                0 -> "step1_crie-uma-conta-gratuita"
                                1 -> "step2_hora-do-curriculo"
                                else -> "step3_candidate-se-as-vagas"
                            },
                        "clique_botao:ver-vagas",
                        getTrackingData(),
                    )
                    // Tracking runs before runGuarded, so the event is recorded even when the
                    // guarded onDoneButtonClick does not run.
                    runGuarded(::onDoneButtonClick)
                }
            }

            20 -> { // OnBoardingRegisterNewUserActivity next page
                val activity = host as OnBoardingRegisterNewUserActivity
                with(activity) {
                    // Tracking runs before arrowScroll, so the pager it receives has not moved
                    // yet.
                    trackOnBoardingNextStep(binding.viewPager)
                    // arrowScroll with FOCUS_RIGHT asks the pager to move one step to the right.
                    binding.viewPager.arrowScroll(View.FOCUS_RIGHT)
                }
            }

            21 -> { // CheckoutActivity
                val activity = host as CheckoutActivity
                with(activity) {
                    // Closes checkout with no tracking and no result set.
                    finish()
                }
            }

            22 -> { // ErrorReceiptActivity ok, entendi button
                val activity = host as ErrorReceiptActivity
                with(activity) {
                    // The error-receipt event is sent before finish.
                    eventsRepository.trackEvents(
                        "ct_Upgrade_Erro-envio-recibo_Ok-entendi",
                        "upgrade-nosso-sistema-nao-identificou-seu-pagamento",
                        "clique:ok-entendi",
                    )
                    finish()
                }
            }

            23 -> { // SimpleMessageDialog
                val dialog = host as SimpleMessageDialog
                with(dialog) {
                    dismiss()
                }
            }

            24 -> { // ProfessionalProfileFragment salary range row
                val fragment = host as ProfessionalProfileFragment
                with(fragment) {
                    // The salary args are built with true as the flag, unlike branch 12.
                    val salaryRange = SalaryRangesActivity.SalaryRangeArgs
                        .newArguments(salaryRange, true)
                    // Same null-chain rule: the salaryInput GA4 event fires only when every step
                    // down to salaryInput exists.
                    createAccountFlow
                        ?.screens
                        ?.createAccountStep3
                        ?.elements
                        ?.salaryInput
                        ?.let {
                            AnalyticsManager.trackNewGA4Events(
                                AnalyticsBundleMapper.map(it),
                            )
                        }
                    startActivityWithFlags(
                        SalaryRangesActivity2::class.java,
                        1113,
                        salaryRange,
                    )
                }
            }

            25 -> { // ReviewAppDialog send feedback
                val dialog = host as ReviewAppDialog
                with(dialog) {
                    AnalyticsManager.track(Event.create("ct_Send_Feedback_From_Dialog"))
                    dismiss()
                    // The rating is read after dismiss. Worked cases: 3 stars opens ReviewActivity
                    // with stars_key set to 3, while 4 or 5 stars opens the store listing.
                    val stars = binding.ratingBar.getCurrentRating()
                    // Ratings below four stars open the in-app review form instead of the store
                    val isReviewDialogExpected =
                        (stars >= 4).not()

                    if (isReviewDialogExpected) {
                        // On the low-rating path onConfirm runs before ReviewActivity starts,
                        // while on the store path it runs after the store launch.
                        onConfirm.invoke()
                        val intent = Intent(context, ReviewActivity::class.java)
                        intent.putExtra("stars_key", stars)

                        startActivity(intent)
                    } else {
                        val appPackageName = requireActivity().packageName
                        try {
                            // The market scheme is tried first; ActivityNotFoundException, raised
                            // when no app handles it, leads to the https store page.
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName"),
                                ),
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            // An exception from this fallback is not caught here, and the
                            // onConfirm call after it is then skipped.
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                        "https://play.google.com/store/apps/details?id=" +
                                            appPackageName,
                                    ),
                                ),
                            )
                        }
                        onConfirm.invoke()
                    }
                }
            }

            26 -> { // ReviewSuccessFragment
                val fragment = host as ReviewSuccessFragment
                with(fragment) {
                    // requireActivity throws when the fragment is detached; otherwise back
                    // handling is delegated to the activity's onBackPressed.
                    val activity = requireActivity()
                    activity.onBackPressed()
                }
            }

            27 -> { // ScheduledCancellationActivity "Manter o Cancelamento"
                val activity = host as ScheduledCancellationActivity
                with(activity) {
                    // searchBanner selects which event name and page label are sent; the action
                    // label is the same in both, and finish runs either way.
                    if (searchBanner) {
                        eventsRepository.trackEvents(
                            "ct_Btn_Tela_Manter_Cancel_Seach",
                            "tela-busca-cancelamento-plano",
                            "botao:manter-o-cancelamento",
                            null,
                        )
                    } else {
                        eventsRepository.trackEvents(
                            "ct_Btn_Tela_Manter_Cancelamento",
                            "tela-home-cancelamento-plano",
                            "botao:manter-o-cancelamento",
                            null,
                        )
                    }

                    finish()
                }
            }

            28 -> { // SplashActivity app rating
                val activity = host as SplashActivity
                with(activity) {
                    AnalyticsManager.track(Event.create("ct_App_Rating"))

                    // With an empty placeholder only the rating event is sent. Otherwise it is
                    // parsed as a URI and opened, and any exception from that is printed before
                    // the click ends.
                    if (placeholder.isNotEmpty()) {
                        try {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(placeholder)),
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> { // MelriLorFragment
                // Any id not listed above, including negative ones, reaches this cast, so such
                // hosts must be a MelriLorFragment.
                val fragment = host as MelriLorFragment
                with(fragment) {
                    eventsRepository.value.trackEvents(
                        "ct_Btn_Banner_Suspensao",
                        "banner-home-suspensao-plano",
                        "botao:voltar-a-ter-todas-vantagens",
                        null,
                    )
                    // onClose is invoked only after the suspension-banner event has been sent.
                    onClose.invoke()
                }
            }
        }
    }
}
