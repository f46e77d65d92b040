/*
 * Turns a click into one action on one screen, picked by the integer `action` fixed when the
 * listener is built, with `target` as the screen, dialog, fragment or view holder that the action
 * works on. Each branch of `onClick` casts `target` to the one type it expects, then calls that
 * object's presenter, view model, binding or analytics helpers. Many branches log analytics before
 * they dismiss, navigate or start a request, so each click is logged ahead of the screen change.
 * The listener keeps no state of its own between clicks.
 */
package app.ui.clicks

import android.content.Intent
import android.view.View
import app.base.NavigationSource
import app.benefits.HomeFragment
import app.benefits.JobSuggestionFragment
import app.callback.CallbackDispatcher
import app.callback2.PresenterCallback
import app.callbacks.ConsumerAdapter
import app.callbacks.ForgotPasswordPresenter
import app.callbacks.LambdaAdapter
import app.chat.view.RecruiterMessageViewHolder
import app.competitiveness2.AutoApplyBottomSheetFragment
import app.competitiveness2.EasyApplyBottomSheet
import app.competitiveness2.JobPositionsDialog
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.TransparencyModalFragment
import app.curriculum.ChangePhotoDialog
import app.curriculum.PdfOpener
import app.curriculum.ResumeErrorHandler
import app.curriculum.WorkModelLoader
import app.di.ServiceLocator
import app.dialogs.GenericHighlightsDialog
import app.dialogs.JobHighlightsDialog
import app.home.menu.HomePresenter
import app.job.presenter.JobSearchOrderEvent
import app.job.presenter.JobSearchPresenter2
import app.livesearch.LiveSearchParams
import app.livesearch.sources.CourseLoader
import app.payment.checkout2.PaymentSuccessPresenter
import app.profile.callbacks.EditProfileErrorHandler
import app.profile.callbacks.EditProfilePresenter
import app.profile.callbacks.InterestEditionPresenter
import app.profile.callbacks.UserValidatedHandler
import app.register.RegisterFinishedRunnable
import app.register.RegisterSuccessPresenter
import app.callbacks.ResultConsumer
import app.returninguser.terms.EmailExistsHandler
import app.returninguser.terms.ResponseErrorHandler
import app.returninguser.terms.ReturningUserPresenter
import app.review.ReviewAppDialog
import app.review.ReviewSuccessFragment
import app.services.EmailService
import app.splash.SplashPresenter
import app.text.links.AnalyticsBundleMapper
import plans.PlansDialogFragment
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.api.observable.ApiCallable
import com.melratra.app.api.observable.ViewCallback
import com.melratra.app.api.observable.ViewTask
import com.melratra.app.feature.auth.view.ForgotPasswordActivity
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.JobSearchOrderSelectionActivity
import com.melratra.app.feature.job.view.SalaryRangesActivity
import com.melratra.app.feature.job.view.SalaryRangesActivity2
import com.melratra.app.feature.messages.view.ChatActivity
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity
import com.melratra.app.feature.payment.view.PaymentSuccessActivity
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.register.view.RegisterSuccessActivity
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import com.melratra.app.feature.splash.view.SplashActivity
import com.melratra.app.feature.unsubscribe.UnsubscribeAppleActivity
import com.melratra.app.feature.user.domain.ScreenDetails
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.feature.user.view.DownloadResumeActivity
import com.melratra.app.feature.user.view.EditProfileActivity
import com.melratra.app.feature.user.view.InterestSectionFragment
import com.melratra.app.feature.user.view.SelectCurriculumActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import education.view.EducationFragment

/**
 * `action` and `target` must agree: each branch casts `target` with `as`, so a target of another
 * type throws ClassCastException on the first click, not when the listener is built.
 */
class ActionClickListener(
    val action: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 0 to 28 each have a branch; any other value, negative ones too, falls to the final
        // `else`, which expects a SelectCurriculumActivity.
        when (action) {
            0 -> {
                // The presenter is cast to ForgotPasswordPresenter and handed a CallbackDispatcher
                // built with 3, itself and null; the action itself is done inside that presenter.
                val it = target as ForgotPasswordActivity
                (it.presenter as ForgotPasswordPresenter).let { presenter ->
                    presenter.invoke(CallbackDispatcher(3, presenter, null))
                }
            }
            1 -> {
                val it = target as LoginByCodeInsertEmailFragment
                it.submitEmail()
            }
            2 -> {
                val it = target as HomeFragment
                (it.presenter as HomePresenter).loadBanners()
            }
            3 -> {
                val it = target as JobSuggestionFragment
                // The content is hidden and the progress bar shown before the refresh is asked
                // for; if `listener` is null, no refresh starts and the progress bar stays on
                // screen.
                it.binding.contentLayout.visibility = View.GONE
                it.binding.progressBar.visibility = View.VISIBLE
                it.listener?.refresh()
            }
            4 -> {
                val it = target as AutoApplyBottomSheetFragment
                // The event is tracked first, then `onResumeClick` runs, so the event is logged
                // even if the callback closes the sheet.
                it.eventsRepository.trackEvents("buscas-salvas_detalhes-da-busca", "botao:excluir-busca")
                it.onResumeClick.invoke()
            }
            5 -> {
                val it = target as EasyApplyBottomSheet
                it.w()
            }
            6 -> {
                val it = target as JobPositionsDialog
                // If the fragment has no dialog at this point, `dialog` is null and the click does
                // nothing.
                it.dialog?.run {
                    cancel()
                }
            }
            7 -> {
                val it = target as JobFilterFragment

                (it.presenter as JobSearchPresenter2).run {
                    val list = ArrayList<String>().apply {
                        // Each work model becomes one string made of its `data` values joined by
                        // commas, so a model whose values are "a" and "b" gives "a,b", and the
                        // list keeps the order of `workModels`.
                        workModels.forEach { add(it.data.values.joinToString(separator = ",")) }
                    }

                    // When `view()` returns null, the multi-select is not opened; the list above
                    // is still built.
                    view()?.let {
                        // `maxSelection` is passed as `initialPage`, together with the fixed
                        // request code 9044 and the same `list` that ScreenDetails holds.
                        val initialPage = maxSelection
                        var title = "Modelo de trabalho"
                        var titleSingular = "Escolher modelo de trabalho"
                        var titlePlural = "Você pode selecionar até %d modelo de trabalho"
                        val screenDetails = ScreenDetails(title, titleSingular, titlePlural, list)

                        it.openMultiSelect(WorkModelLoader, screenDetails, initialPage, 9044, list)
                    }
                }
            }
            8 -> {
                val it = target as JobSearchFragment
                it.openSortSelection()
            }
            9 -> {
                val it = target as JobSearchOrderSelectionActivity
                (it.presenter as JobSearchOrderEvent).let { presenter ->
                    val sort = it.adapter.selectedItem
                    // The sort item currently selected in the adapter is passed into the presenter
                    // through a PresenterCallback built with 8.
                    presenter.invoke(PresenterCallback(8, sort, presenter))
                }
            }
            10 -> {
                val it = target as TransparencyModalFragment
                // `posApply` picks which pair of event names is logged; both paths then dismiss
                // the modal the same way.
                if (it.posApply) {
                    it.trackEvents3("modal-empresas-viram-seu-perfil", "link:agora-nao")
                    it.trackEvent("Modal_Transp_PosApply_AgoraNao")
                } else {
                    it.trackEvents3("perfil_modal-empresas-que-viram-seu-perfil", "link:agora-nao")
                    it.trackEvent("Modal_EmpresasViram_AgoraNao")
                }

                it.dismiss()
            }
            11 -> {
                val it = target as GenericHighlightsDialog

                it.trackEvent("modal-destaque-generico-vantagem", "botao:quero-essa-vantagem")

                it.eventsRepository.trackEvents("Modal_Generica_PosApply_Quero")

                // Only JOB_DETAIL, SUGGESTION and SEARCH send a GA4 event; every link in each
                // chain is null-safe, so a missing link skips the GA4 call and the dialog still
                // closes.
                when (it.screen) {
                    NavigationSource.JOB_DETAIL -> {
                        it.jobDetailFlow
                            ?.screensJobDetail
                            ?.jobDetail
                            ?.elements
                            ?.modalPosGenericoP2Btn
                            ?.let { AnalyticsBundleMapper.toBundle(it) }
                            ?.let { AnalyticsManager.trackNewGA4Events(it) }
                    }
                    NavigationSource.SUGGESTION -> {
                        it.jobSuggestionFlow
                            ?.screensJobSuggestion
                            ?.jobSuggestion
                            ?.elements
                            ?.modalPosGenericoP2Btn
                            ?.let { AnalyticsBundleMapper.toBundle(it) }
                            ?.let { AnalyticsManager.trackNewGA4Events(it) }
                    }
                    // The SEARCH data is read from storage under "SEARCH_EVENTS" and cast to a
                    // nullable SearchJobFlow: a missing or null entry skips tracking, but an entry
                    // of another type makes the cast throw.
                    NavigationSource.SEARCH -> {
                        (it.storage.get("SEARCH_EVENTS") as SearchJobFlow?)
                            ?.screens
                            ?.searchJobEvent
                            ?.elements
                            ?.modalPosGenericoP2Button
                            ?.let { AnalyticsBundleMapper.toBundle(it) }
                            ?.let { AnalyticsManager.trackNewGA4Events(it) }
                    }
                    else -> {}
                }

                // The highlights dialog is dismissed before the plans dialog is shown through the
                // base activity, so the two dialogs are not on screen together.
                it.dismiss()

                // If `baseActivity()` returns null, the dialog still closes but no
                // PlansDialogFragment is shown.
                it.baseActivity()?.let {
                    val newInstance = PlansDialogFragment()
                    // The plans dialog is shown with a null tag.
                    val tag: String? = null
                    it.showDialogFragmentWithTag(newInstance, tag)
                }
            }
            12 -> {
                val it = target as JobHighlightsDialog

                // Two events are logged, a page event and then a repository event, before the
                // dialog closes.
                it.trackPageEvent("modal-saia-na-frente", "onclick:fechar")

                it.eventsRepository.trackEvents("Modal_Saia_Na_Frente_PosApply_Fechar")

                it.dismiss()
            }
            13 -> {
                val it = target as ChatActivity
                // The link is read from a string resource, so the URL is set in resources, not in
                // code.
                it.openUrl(it.getString(R.string.whatsapp_melratra_link))
            }
            14 -> {
                val it = target as RecruiterMessageViewHolder
                // The view holder reports its current position and message to its callback with
                // the fixed string "accept".
                it.callback(it.messagePosition(), it.chatMessage, "accept")
            }
            15 -> {
                val it = target as OnBoardingActivity
                it.startActivity(Intent(it, RegisterActivity::class.java))
            }
            16 -> {
                val it = target as OnBoardingRegisterNewUserActivity
                it.finishRegistration(false)
            }
            17 -> {
                val it = target as PaymentSuccessActivity

                (it.presenter as PaymentSuccessPresenter).let {
                    // Only the tracking call uses the presenter; the navigation below goes through
                    // the activity.
                    it.eventsRepository.trackEvents("ct_Upgrade_Page-Sucesso_Ver-vagas", "upgrade-parabens-assinatura-realizada-com-sucesso", "clique:ver-vagas")
                }

                it.startActivityWithOptions(HomeActivity::class.java, false, null,
                    it.getString(R.string.app_scheme) + "://jobs.example/home?JOB_SEARCH_ARRAY")
            }
            18 -> {
                val it = target as RegisterSuccessActivity
                (it.presenter as RegisterSuccessPresenter).let { presenter ->
                    presenter.invoke(RegisterFinishedRunnable(presenter, 0))
                }
            }
            19 -> {
                val it = target as ReturningUserActivity

                // Tracking runs only when `eventsGA` is loaded, and it runs before validation, so
                // a click with an invalid email is still logged.
                it.eventsGA?.let { eventsGA ->
                    val presenter = it.presenter as ReturningUserPresenter
                    val action = eventsGA.fluxoRetornante.btnSucesso.action
                    val label = eventsGA.fluxoRetornante.btnSucesso.label

                    presenter.eventsRepository.trackEvents(action, label, "")
                }

                val email = it.binding.input.text

                // Nothing more happens for an invalid input; the input check alone decides this.
                if (it.binding.input.isValid()) {
                    (it.presenter as ReturningUserPresenter).let { presenter ->
                        if (presenter.email != null && presenter.email == email) {
                            presenter.invoke(ViewCallback(22, presenter))
                        } else {
                            // The ViewTask built with 20 goes to the presenter before the email
                            // check is subscribed; then EmailExistsHandler gets the result, or
                            // ResponseErrorHandler gets the error.
                            presenter.invoke(ViewTask(20, presenter))

                            presenter.subscribe(presenter.termsService.checkEmail(email),
                                ConsumerAdapter(28, EmailExistsHandler(presenter)),
                                LambdaAdapter(25, ResponseErrorHandler(presenter)))
                        }
                    }
                }
            }
            20 -> {
                val it = target as ReviewAppDialog

                // The cancel event is tracked, then the dialog is dismissed, and only then does
                // `onDismiss` run, so the callback sees the dialog already dismissed.
                AnalyticsManager.track(Event.create("ct_Cancel_Feedback_From_Dialog"))

                it.dismiss()

                it.onDismiss.invoke()
            }
            21 -> {
                val it = target as ReviewSuccessFragment
                // Going back is left to the host activity's back handling, not done by the
                // fragment itself.
                it.requireActivity().onBackPressed()
            }
            22 -> {
                val it = target as SplashActivity
                (it.presenter as SplashPresenter).getReleaseDetail(SplashActivity.getAppVersion())
            }
            23 -> {
                val it = target as UnsubscribeAppleActivity

                it.viewModel.eventsRepository.trackEvents(
                    "ct_Cancelar-Assinatura_Passo-a-passo_Ok-entendi",
                    "cancelar-assinatura_passo-a-passo",
                    "clique:ok-entendi"
                )

                val intent = Intent(it, HomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the current task before HomeActivity
                // starts, so HomeActivity becomes the root and Back does not return to the
                // unsubscribe screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.startActivity(intent)
            }
            24 -> {
                val it = target as EducationFragment
                val hint = it.getString(R.string.search_course_hint)
                val text = it.education.course

                // The search opens with a hint from resources and is prefilled with the course
                // already on the education record.
                LiveSearchActivity.LiveSearchIntents.startSearchDefault(it, CourseLoader.instance, LiveSearchParams(hint, text))
            }
            25 -> {
                val it = target as ChangePhotoDialog
                it.dialog?.run {
                    cancel()
                }
            }
            26 -> {
                val it = target as DownloadResumeActivity
                // The branch runs only when `curriculum` and its `resumeId` are both non-null;
                // otherwise the click does nothing, and no loading state is shown.
                it.curriculum?.resumeId?.toLong()?.let { _ ->
                    if (it.curriculum?.resumeId != null) {
                        Event.create("ct_Download_Resume_On_Profile").apply {
                            val resumeId = it.curriculum!!.resumeId.toLong()
                            addLongProperty("resume_id", resumeId)
                        }.also { AnalyticsManager.track(it) }
                    }

                    // Loading is shown before the request is built, so it stays visible until
                    // PdfOpener or ResumeErrorHandler takes over.
                    it.showLoading()

                    // Builds the download stream: run the callable on a background scheduler, deliver on the main thread
                    val scheduler = io.reactivex.schedulers.Schedulers.io() ?: throw NullPointerException("scheduler is null")
                    // ObservableDefer makes ApiCallable run only at subscribe time, on the io
                    // scheduler, not while this chain is being built.
                    val source = io.reactivex.internal.operators.observable.ObservableSubscribeOn(io.reactivex.internal.operators.observable.ObservableDefer(ApiCallable(26, it)), scheduler)
                    val mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    val bufferSize = io.reactivex.Flowable.bufferSize()
                    // `verifyPositive` throws IllegalArgumentException if the buffer size is zero
                    // or negative.
                    io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize")
                    // The `false` argument sets delayError to off, so an error reaches
                    // ResumeErrorHandler without waiting for queued items; success goes to
                    // PdfOpener, and both handlers are wrapped in ResultConsumer built with 14.
                    io.reactivex.internal.operators.observable.ObservableObserveOn(source, mainThread, false, bufferSize)
                        .subscribe(ResultConsumer(14, PdfOpener(it)), ResultConsumer(14, ResumeErrorHandler(it)))
                }
            }
            27 -> {
                val it = target as EditProfileActivity
                // All eleven inputs must pass their own checks before anything is sent; if any one
                // fails, a single generic validation message is shown instead.
                if (MelratraCustomInput.MelratraCustomInputUtils.allInputsValid(
                        it.binding.inputState,
                        it.binding.inputEmail,
                        it.binding.inputNumber,
                        it.binding.inputZipCode,

                        it.binding.inputAddress,
                        it.binding.inputCity,
                        it.binding.inputCellphone,
                        it.binding.inputBirthDate,
                        it.binding.inputCpf,
                        it.binding.inputName,

                        it.binding.inputDistrict
                    )
                ) {
                    (it.presenter as EditProfilePresenter).let { presenter ->
                        val email = it.binding.inputEmail.text

                        if (!(presenter.storage.get("LAST_EMAIL_REGISTERED") as String).equals(email)) {
                            // EmailService is fetched from ServiceLocator on each click;
                            // UserValidatedHandler gets the result, EditProfileErrorHandler gets
                            // the error.
                            presenter.subscribe(ServiceLocator.get(EmailService::class.java).checkEmail(email),
                                UserValidatedHandler(presenter, 0),
                                EditProfileErrorHandler(presenter, 0))
                        } else {
                            // An unchanged email goes straight to the presenter as a ViewCallback
                            // built with 26.
                            presenter.invoke(ViewCallback(26, presenter))
                        }
                    }
                } else {
                    it.showMessageResource(R.string.validation_error)
                }
            }
            28 -> {
                val it = target as InterestSectionFragment
                // The tags are cleared before the salary screen opens, so this clearing happens
                // even if the user comes back without choosing a salary.
                it.clearAllTags()

                val salaryRange = (it.presenter as InterestEditionPresenter).salaryRange

                // SalaryRangesActivity2 is started with request code 1113, using arguments built
                // by SalaryRangesActivity's helper from the presenter's current `salaryRange` and
                // `true`.
                it.startActivityWithFlags(SalaryRangesActivity2::class.java, 1113,
                    SalaryRangesActivity.SalaryRangeArgs.newArguments(salaryRange, true))
            }
            else -> {
                val it = target as SelectCurriculumActivity
                // `adapter` and its `selectedItem` may be null; a null selection is still put into
                // the result under "SELECTED_CURRICULUM".
                val curriculum = it.adapter?.selectedItem
                val valueOf = Intent()
                valueOf.putExtra("SELECTED_CURRICULUM", curriculum)
                // -1 equals Activity.RESULT_OK, so the caller gets a success result with the
                // selected curriculum before this activity closes.
                it.setResult(-1, valueOf)
                it.finish()
            }
        }
    }
}
