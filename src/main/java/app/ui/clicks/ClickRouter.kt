/*
 * Routes one click to one of many UI handlers: the integer action chosen at construction selects a
 * branch, and that branch casts the untyped target to the screen, dialog, view holder or binding
 * it expects. If an action is paired with a target of the wrong type, the cast throws
 * ClassCastException when the click happens, not when the listener is built. Most branches send
 * analytics events first and then navigate, dismiss, validate input, or start a request through
 * the target's presenter. Those requests go through the presenter's subscribe or observe helpers,
 * which receive handler objects built around that presenter. The clicked View is never read, so
 * all state comes from the target.
 */
package app.ui.clicks

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.base.TransitionType
import app.benefits.HomeFragment
import app.benefits.HowSawYouBottomSheet
import app.benefits.NotVisualizationCvFragment
import app.benefits.ResumeFragment
import app.callbacks.RecoverPasswordErrorHandler
import app.callbacks.RecoverPasswordPresenter
import app.callbacks.RecoverPasswordSuccessHandler
import app.competitiveness2.ExclusiveJobsDialog
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.JobSectionsFragment
import app.competitiveness2.JobSuggestionDetailFragment
import app.competitiveness2.SavedSearchesFragment
import app.competitiveness2.SimilarJobsBottomSheet
import app.competitiveness2.SimpleMessageDialog
import app.competitiveness2.TransparencyModalFragment
import app.createaccount.AccessCredentialFragment
import app.createaccount.PersonalInformationFragment
import app.curriculum.AdditionalInfoFragment
import app.curriculum.AdditionalInfoPresenter
import app.curriculum.ChangePhotoDialog
import app.curriculum.HierarchicalLevelTask
import app.curriculum.SaveAdditionalInfoAction
import app.databinding.AppliedJobsBinding
import app.di.ServiceLocator
import app.dialogs.DialogButtonsStyle
import app.home.menu.EventTrackingPresenter
import app.info.InfoDialogFragment
import app.job.presenter.ErrorLoggerHandler
import app.job.presenter.JobApplyPresenter
import app.job.presenter.JobSearchPresenter2
import app.job.presenter.JobSuggestionDetailPresenter
import app.job.presenter.ListenerActionRunnable
import app.job.presenter.ResetTask
import app.job.presenter.SnackbarActionHandler
import app.apply.SuggestionErrorHandler
import app.job.presenter.UserProfileHandler
import app.jobad.questions.AlternativeQuestionViewHolder
import app.payment.checkout2.UpgradeModalDialog
import app.home.data.SuggestionApi
import app.recommendations.SuggestionRepository
import app.register.CreateAccessPresenter
import app.register.EmailCheckErrorHandler
import app.register.EmailCheckResponseHandler
import app.register.TermsPresenter
import app.storage.KeyValueStore
import app.text.links.gone
import app.text.links.invisible
import app.text.links.toBundle
import app.text.links.visible
import app.calvilia.ui.TransparencyListFragment
import auth.AuthApi
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.feature.auth.domain.RecoverPasswordRequest
import com.melratra.app.feature.auth.view.RecoverPasswordActivity
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.ZentaLixForm
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.JobFilterRolesActivity
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.onboarding.view.OnBoardingReturningUserActivity
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity
import com.melratra.app.feature.recommendations.domain.SuggestionPayload
import com.melratra.app.feature.removedata.CancelAccountActivity
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import com.melratra.app.feature.user.domain.LanguageSkill
import com.melratra.app.feature.user.domain.ScreenDetails
import com.melratra.app.feature.user.repository.UserRepository
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import education.view.EducationFragment
import languagesection.LanguageSectionFragment

/**
 * Both properties are read-only, so a given listener instance runs the same branch against the
 * same object on every click.
 */
class ClickRouter(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * The v parameter is ignored, so passing null changes nothing.
     */
    override fun onClick(v: View?) {
        // Action codes 0 to 28 have their own branches, and any other value, including negatives,
        // falls to the ChangePhotoDialog branch at the end.
        when (action) {
            0 -> {
                (target as RecoverPasswordActivity).apply {
                    // Tracking and the request only happen when the input passes validation, and
                    // otherwise nothing else in this branch runs.
                    if (MelratraCustomInput.allInputsValid(binding.inputField)) {
                        AnalyticsManager.track(Event.create("ct_Send_Password"))
                        val username = binding.inputField.text
                        // This local shadows the activity's own presenter property with the cast
                        // type, and the rest of the branch uses it.
                        val presenter = presenter as RecoverPasswordPresenter
                        // The loading state is shown before the request is built, so it stays up
                        // until one of the handlers below reacts.
                        presenter.runGuarded {
                            presenter.view?.showLoading()
                        }
                        val repository = presenter.authRepository
                        // The repository's endpoint is cast to AuthApi, and the resulting call is
                        // bound to the repository before schedule() is applied.
                        val request = (repository.endpoint as AuthApi)
                            .recoverPassword(RecoverPasswordRequest(username))
                            .setRepository(repository)
                            .schedule()
                        // The response goes through `mapEmptyResponse` before the success or error
                        // handler sees it.
                        val mapped = io.reactivex.internal.operators.observable.ObservableMap(request) { response -> repository.mapEmptyResponse(response) ?: Unit }
                        val onSuccess = RecoverPasswordSuccessHandler(presenter)
                        val onError = RecoverPasswordErrorHandler(presenter)
                        // The presenter's subscribeMaybe receives the mapped stream and the two
                        // handlers, which both wrap the same presenter.
                        presenter.subscribeMaybe(
                            mapped,
                            onSuccess,
                            onError
                        )
                    }
                }
            }
            1 -> (target as InfoDialogFragment).dismiss()
            2 -> (target as ResumeFragment).apply {
                // The two trackEvents overloads are called back to back: first with a screen and a
                // label, then with a single name.
                eventRepository.trackEvents(
                    "card-cvs-enviados",
                    "link:ative-o-envio-automatico"
                )
                eventRepository.trackEvents("ct_Link_Ative_Envio_Auto")
                val bundle = Bundle().apply {
                    putBoolean("IS_VISUALIZATION_CV", true)
                }
                // Opens JobSectionsFragment with IS_VISUALIZATION_CV set to true and no
                // transition, under the tag SAVED_SEARCHES.
                hostActivity.addFragment(JobSectionsFragment::class.java, bundle, TransitionType.NONE, false, "SAVED_SEARCHES")
            }
            3 -> {
                (target as HomeFragment).run {
                    val context = requireContext()
                    // The SELECTED_FRAGMENT extra asks HomeActivity for its PROFILE section, and
                    // FLAG_ACTIVITY_NO_HISTORY keeps the started activity out of the back history
                    // once the user leaves it.
                    val intent = Intent(context, HomeActivity::class.java).apply {
                        putExtra("SELECTED_FRAGMENT", "PROFILE")
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    }
                    context.startActivity(intent)
                }
            }
            4 -> (target as HowSawYouBottomSheet).apply {
                // The GA4 event is sent only when every link of this nullable chain is present,
                // and otherwise it is silently skipped.
                searchJobFlow?.screens?.searchJobEvent?.elements?.modalCompGeralP2Button?.let {
                    AnalyticsManager.trackNewGA4Events(it.toBundle())
                }
                eventRepository.trackEvents("modal-quem-viu-seu-perfil", "botao:quero-saber-mais")
                eventRepository.trackEvents("ct_Btn_Quero_Saber_Mais_Modal")
                // The sheet is dismissed before handleSubscription runs, so the callback never
                // acts on a sheet that is still showing.
                dismiss()
                handleSubscription.invoke()
            }
            5 -> (target as NotVisualizationCvFragment).apply {
                // Back navigation happens first, and the tracking below still runs even when
                // activity is null and the back press is skipped.
                activity?.onBackPressed()
                (presenter as EventTrackingPresenter).eventsRepository.apply {
                    value.trackEvents("ct_Transparencia_Seu-CV-nao-foi-visto_Voltar-tela-inicial")
                    value.trackEvents(
                        "transparencia_seu-cv-ainda-nao-foi-visto",
                        "clique:voltar-a-tela-inicial",
                        null
                    )
                }
            }
            6 -> (target as SimilarJobsBottomSheet).apply {
                // The order is dismiss, then tracking, then the owner's onDismissRequest callback.
                dismiss()
                eventsRepository.trackEvents("modal-alerta-candidatura-externa", "botao:Ir-para-site-externo")
                onDismissRequest.invoke()
            }
            // Scrolls the list back to the top
            7 -> (target as AppliedJobsBinding).apply {
                scrollView.smoothScrollTo(0, 0)
            }
            8 -> (target as ExclusiveJobsDialog).apply {
                // Three strings are passed: an event name, a screen name and a label. The dialog
                // is dismissed only after the event is recorded.
                viewModel.trackModalEvent(
                    "btn_modal_SaiaNaFrente_AgoraNao",
                    "busca_modal-o-que-e-vagas-saia-na-frente",
                    "link:agora-nao"
                )
                dismiss()
            }
            9 -> (target as JobApplyActivity).apply {
                val editText = binding.queryEdit.text.toString()
                (presenter as JobApplyPresenter).trackEvent("onblur:mensagem-direta")
                (presenter as JobApplyPresenter).trackEvent("botao:enviar-supercandidatura")
                // The message text is read again from queryEdit and wrapped in ZentaLixForm for
                // submitApplication.
                val text = binding.queryEdit.text.toString()
                submitApplication(ZentaLixForm(text))
            }
            10 -> (target as JobFilterFragment).run {
                val presenter = presenter as JobSearchPresenter2
                // Builds the preselection from the presenter's hierarchicalLevels map, keeping
                // only the names of non-null levels that have non-null names. For example, entries
                // a→Level("Manager") and b→null give ["Manager"].
                val selectedHierarchical = ArrayList<String>()
                presenter.hierarchicalLevels.forEach { (_, level) ->
                    level?.name?.let { name ->
                        selectedHierarchical.add(name)
                    }
                }
                // When no view is attached, the selector is not opened.
                presenter.view?.let { view ->
                    val maxItems = presenter.MAX_ITEMS
                    // A read-only copy is passed both as the screen's selected list and as the
                    // initial selection.
                    val selected = selectedHierarchical.toList()
                    // The multi-select limit is the presenter's MAX_ITEMS, and 6832 is passed
                    // through unchanged.
                    view.openMultiSelect(
                        HierarchicalLevelTask,
                        ScreenDetails(
                            view.getString(R.string.title_hierarchical_level_screen),
                            view.getString(R.string.button_select_hierarchical_level),
                            view.getString(R.string.message_max_hierarchical_level_to_select),
                            selected
                        ),
                        maxItems,
                        6832,
                        selected
                    )
                }
            }
            11 -> (target as JobFilterRolesActivity).finish()
            12 -> (target as JobSearchFragment).requireActivity().onBackPressed()
            13 -> (target as JobSuggestionDetailFragment).run {
                (analytics.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?)
                    ?.screensJobSuggestion?.jobSuggestion
                    ?.elements?.pularRecomendacaoBtn
                    ?.toBundle()
                    ?.let {
                        AnalyticsManager.trackNewGA4Events(it)
                    }
                val thisPresenter = presenter as JobSuggestionDetailPresenter
                // Both flags are captured before isFirstLoad is set to true at the end of this
                // branch, so the deep-link check below sees their state from before this click.
                val targetDeepLink = isFromDeepLink
                val isLoaded = isFirstLoad

                // Drops the skipped suggestion at the current position from both lists
                val index = thisPresenter.position
                var defaultId: Long? = null
                val savedJobIds = thisPresenter.savedJobIds
                // Removes the id only when the position is in range, and removeAt returns it. For
                // example, savedJobIds [10, 20, 30] with position 1 gives defaultId 20 and leaves
                // [10, 30].
                if (savedJobIds != null && index >= 0 && index < savedJobIds.size) {
                    defaultId = savedJobIds.removeAt(index)
                }

                val suggestedJobs = thisPresenter.suggestedJobs
                // The suggested job is removed only if hasCurrentItem also agrees, and it is
                // stored in currentJob before removal so it is not lost.
                if (suggestedJobs != null && index >= 0 && index < suggestedJobs.size &&
                    thisPresenter.hasCurrentItem(suggestedJobs)
                ) {
                    thisPresenter.currentJob = suggestedJobs[thisPresenter.position]
                    suggestedJobs.removeAt(thisPresenter.position)
                }
                // currentJobId becomes the removed id, or null when the position was out of range.
                thisPresenter.currentJobId = defaultId
                val repository = ServiceLocator.get(SuggestionRepository::class.java)
                // The skip is sent to the server only when an id was actually removed, and on
                // success the view is told the suggestion is gone.
                defaultId?.let { id ->
                    val jobApplyPayload = SuggestionPayload(
                        listOf(id.toInt())
                    )
                    // SuggestionPayload takes Int ids, and toInt keeps only the low 32 bits of the
                    // Long id.
                    val request = (repository.endpoint as SuggestionApi).sendSuggestion(jobApplyPayload).schedule()
                    val onError = SuggestionErrorHandler(thisPresenter)
                    thisPresenter.subscribeCompletable(
                        request,
                        { thisPresenter.view?.onSuggestionRemoved() },
                        { onError(it) }
                    )
                }
                // This is a read-modify-write of the blacklist: the stored list, or a new empty
                // one if none is stored, gets the id appended and is written back whole under the
                // same key.
                val resource = ServiceLocator.get(KeyValueStore::class.java)
                val storage = resource.get("BLACK_LIST_SUGGESTION_JOBS_ID") as ArrayList<Long?>?
                    ?: ArrayList()
                storage.add(defaultId)
                resource.put(storage, "BLACK_LIST_SUGGESTION_JOBS_ID")
                // A deep link opened before any first load refetches the user profile. In every
                // other case the browsing continues through the remaining saved ids.
                if (targetDeepLink && !isLoaded) {
                    thisPresenter.runGuarded(ListenerActionRunnable(thisPresenter))
                    // The user is fetched with the presenter's userId value, and the result goes
                    // to UserProfileHandler, with errors going to ErrorLoggerHandler.
                    val user = ServiceLocator.get(UserRepository::class.java).fetchUser(thisPresenter.userId.value)
                    val onSuccess = UserProfileHandler(thisPresenter)
                    val onError = ErrorLoggerHandler(thisPresenter)
                    thisPresenter.subscribeMaybe(
                        user,
                        { onSuccess(it) },
                        { onError(it) }
                    )
                } else {
                    if (thisPresenter.savedJobIds?.isNotEmpty() == true) {
                        // Wraps the position around after a removal. For example, with [10, 20,
                        // 30] and position 2, removing index 2 leaves size 2, so position 2 resets
                        // to 0.
                        if (thisPresenter.position >= (thisPresenter.savedJobIds?.size ?: 0)) {
                            thisPresenter.position = 0
                        }
                        // The next suggestion is loaded before the snackbar task runs.
                        thisPresenter.load(false)
                        thisPresenter.runGuarded(SnackbarActionHandler(thisPresenter, 0))
                    } else {
                        // When no saved ids remain, the reset task runs instead of a load.
                        thisPresenter.runGuarded(ResetTask(thisPresenter, 0))
                    }
                }
                // Both flags are set on every path through this branch, whichever of the cases
                // above ran.
                thisPresenter.isSuggestionUndoPending = true
                isFirstLoad = true
            }
            14 -> (target as SavedSearchesFragment).binding.apply {
                // gone() removes the balloon from layout entirely, so the space it used is freed.
                selectionWarningBalloon.gone()
            }
            15 -> (target as TransparencyModalFragment).apply {
                // isPosApply chooses between two screen and event pairs, and the modal is
                // dismissed in both cases.
                if (isPosApply) {
                    trackScreenEvent("modal-empresas-viram-seu-perfil", "onclick:fechar")
                    trackEvent("Modal_Transp_PosApply_Fechar")
                } else {
                    trackScreenEvent("perfil_modal-empresas-que-viram-seu-perfil", "link:agora-nao")
                    trackEvent("Modal_EmpresasViram_AgoraNao")
                }
                dismiss()
            }
            16 -> (target as AlternativeQuestionViewHolder).apply {
                // invisible() hides the error but keeps its layout space, so the row does not
                // shift when the answer is set to true.
                errorView.invisible()
                question.booleanAnswer = true
            }
            17 -> (target as LocationSelectionActivity).onBackPressed()
            18 -> (target as OnBoardingReturningUserActivity).navigateToHome(false)
            19 -> (target as OnBoardingRegisterNewUserActivity).apply {
                // The step is tracked before scrolling, so the recorded step is the page being
                // left.
                trackOnBoardingNextStep(binding.viewPager)
                // arrowScroll with FOCUS_RIGHT moves the pager one page forward.
                binding.viewPager.arrowScroll(View.FOCUS_RIGHT)
            }
            20 -> (target as UpgradeModalDialog).apply {
                eventsRepositoryLazy.value.trackEvents(
                    "ct_Upgrade_Modal-Poxa-nao-va-embora_Aumentar-chances",
                    "upgrade-detalhes-do-plano_poxa-nao-va-embora",
                    "clique:quero-aumentar-minhas-chances"
                )
                // The owner's callback runs before the dialog is dismissed.
                onMainButtonClick.invoke()
                dismiss()
            }
            21 -> (target as AccessCredentialFragment).apply {
                createAccountFlow?.screens?.createAccountStep2?.elements?.continueButton?.let {
                    AnalyticsManager.trackNewGA4Events(it.toBundle())
                }
                val presenter = presenter as TermsPresenter
                val password = binding.input.text
                // Validators are checked in order, and the first failure recolors the button and
                // returns from onClick itself. Because apply is inline, that return leaves the
                // whole method. For example, if the second of three rules fails, the third is
                // never checked.
                for (rule in buildPasswordValidators()) {
                    if (!rule.validate(password)) {
                        presenter.runGuarded {
                            presenter.view?.changeButtonColor()
                        }
                        return
                    }
                }
                // updateButtonColor runs only when every validator accepted the password.
                presenter.runGuarded {
                    presenter.view?.updateButtonColor()
                }
            }
            22 -> (target as PersonalInformationFragment).apply {
                // Each field is validated and shows or clears its own error separately, so all
                // invalid fields are flagged in one click instead of stopping at the first.
                val name = binding.emailInput.run {
                    MelratraCustomInput.allInputsValid(this).also {
                        if (!it) {
                            showError("Nome inválido")
                        } else {
                            updateErrorState()
                        }
                    }
                }
                val email = binding.phoneInput.run {
                    MelratraCustomInput.allInputsValid(this).also {
                        if (!it) {
                            showError("E-mail inválido")
                        } else {
                            updateErrorState()
                        }
                    }
                }
                val phone = binding.nameInput.run {
                    MelratraCustomInput.allInputsValid(this).also {
                        if (!it) {
                            showError("Número inválido")
                        } else {
                            updateErrorState()
                        }
                    }
                }
                // An unchecked box shows the helper text and swaps in the error drawable, and
                // checking it hides the text and restores the normal drawable.
                val isPolicyChecked = binding.termsCheckBox.run {
                    isChecked.also {
                        if (!this.isChecked) {
                            binding.helperText.visible()
                            val d = androidx.core.content.ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.checkbox_background_selector_error
                            )
                            buttonDrawable = d
                        } else {
                            binding.helperText.gone()
                            val d = androidx.core.content.ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.checkbox_background_selector
                            )
                            buttonDrawable = d
                        }
                    }
                }

                // The e-mail check starts only when all three inputs and the policy checkbox pass.
                if (name && email && phone && isPolicyChecked) {
                    createAccountFlow?.screens?.createAccountStep1?.elements?.buttonContinue?.let {
                        AnalyticsManager.trackNewGA4Events(it.toBundle())
                    }
                    val presenter = presenter as CreateAccessPresenter
                    val emailValue = binding.phoneInput.text
                    // Loading is shown before checkEmail is called. The response goes to
                    // EmailCheckResponseHandler and failures go to EmailCheckErrorHandler through
                    // observeResult.
                    presenter.runGuarded {
                        presenter.view?.showLoading()
                    }
                    val request = presenter.candidatesRepository.checkEmail(emailValue)
                    val onSuccess = EmailCheckResponseHandler(presenter)
                    val onError = EmailCheckErrorHandler(presenter)
                    presenter.observeResult(
                        request,
                        onSuccess,
                        onError
                    )
                }
            }
            23 -> (target as CancelAccountActivity).finish()
            24 -> (target as TransparencyListFragment).apply {
                // The content is shown and the error view hidden before the register check is
                // retried.
                binding.content.visible()
                binding.contentError.gone()
                checkTransparencyRegister()
            }
            25 -> (target as TalteVoCheckoutActivity).apply {
                // Nothing happens with invalid input. With valid input, loading is shown before
                // the purchase event is tracked and products are requested.
                if (MelratraCustomInput.allInputsValid(binding.inputField)) {
                    showLoading()
                    viewModel.eventsRepository.value.trackEvents(
                        "ct_Buy_Super_Apply",
                        "detalhes-da-compra_adquirir-super-apply",
                        "botao:comprar-uma-supercandidatura",
                        null
                    )
                    // Loads the billing products in the view model's own scope.
                    viewModel.getBillingProducts()
                }
            }
            26 -> (target as EducationFragment).run {
                // This branch only records the cancel event, tagged with the education entry's
                // resumeId.
                AnalyticsManager.track(
                    Event.create("ct_Cancel_Delete_Education")
                        .addLongProperty("resume_id", education.resumeId)
                )
            }
            27 -> (target as LanguageSectionFragment).apply {
                // The skill is built once, and the delete callback and both analytics events use
                // that same instance.
                val languageSkill = LanguageSkill(languageData)
                // The confirm callback deletes the language through the view model, and the third
                // argument is left null.
                val dialog = SimpleMessageDialog(
                    DialogButtonsStyle.TWO_BUTTONS,
                    { title, msg -> viewModel.deleteLanguage(languageSkill) },
                    null
                )
                // The cancel event is attached after construction and fires when the dialog's
                // dismiss action is used.
                dialog.dismissClickListener = {
                    AnalyticsManager.track(
                        Event.create("ct_Cancel_Delete_Language")
                            .addLongProperty("resume_id", languageSkill.resumeId)
                    )
                }
                val bundle = Bundle()
                val title = getString(R.string.delete_language)
                val message = getString(R.string.delete_language_message)
                val confirmText = getString(R.string.delete_confirm)
                val cancelText = getString(R.string.delete_cancel)
                // The dialog reads its title, message and button labels from these bundle keys.
                bundle.putString("SIMPLE_DIALOG_TITLE", title)
                bundle.putString("SIMPLE_DIALOG_MESSAGE", message)
                bundle.putString("SIMPLE_DIALOG_BUTTON_TEXT", confirmText)
                bundle.putString("SIMPLE_DIALOG_CANCEL_BUTTON_TEXT", cancelText)
                // The delete event is recorded when the dialog opens, before the user confirms or
                // cancels.
                AnalyticsManager.track(
                    Event.create("ct_Delete_Language")
                        .addLongProperty("resume_id", languageSkill.resumeId)
                        .addLongProperty("skill_id", languageSkill.skillId)
                )
                (requireActivity() as BaseActivity).showDialogFragment(dialog, bundle)
            }
            28 -> (target as AdditionalInfoFragment).run {
                val aboutValue = binding.input.text
                // With no curriculum loaded, the click does nothing at all, not even the
                // validation message.
                curriculum?.let { c ->
                    if (binding.input.isValid) {
                        val presenter = presenter as AdditionalInfoPresenter
                        val saveAction = SaveAdditionalInfoAction(presenter, c.resumeId, aboutValue)
                        // Text longer than the presenter's maxLength resets the status instead of
                        // saving. For example, with maxLength 500, a 501-character entry is not
                        // saved.
                        if (aboutValue.length > presenter.maxLength) {
                            presenter.runGuarded { presenter.resetStatus() }
                        } else {
                            saveAction.invoke()
                        }
                    } else {
                        showMessageResource(R.string.validation_error)
                    }
                }
            }
            else -> (target as ChangePhotoDialog).apply {
                // Any action code not listed above lands here: the dialog is dismissed, then its
                // result callback runs.
                dismiss()
                resultCallback.invoke()
            }
        }
    }
}
