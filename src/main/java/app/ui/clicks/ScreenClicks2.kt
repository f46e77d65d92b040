/*
 * Routes a click by actionId to the action of one screen, casting owner to the class that kind
 * expects. The branches cover login, tracked navigation, set-up of the logged-out side menu,
 * syncing saved searches as one zipped batch of requests, validating and saving an education, and
 * opening the confirmation before a course comps delete. The education branch reads its fields
 * through the SettingsFormBinding aliases at the end of the file. It checks inputs and dates first
 * and saves only when both pass. CancelDeleteCourseComps is the cancel listener of the kind-25
 * dialog.
 */
package app.ui.clicks

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.base.TransitionType
import app.benefits.ResumeFragment
import app.callbacks.ActionDispatcher
import app.callbacks.ConsumerAdapter
import app.callbacks.ConsumerDispatcher
import app.callbacks.LambdaAdapter
import app.callbacks.LoginPresenter
import app.competitiveness2.AppliedJobsFragment
import app.competitiveness2.SavedSearchesFragment
import app.competitiveness2.SimpleMessageDialog
import app.curriculum.CourseCompsFragment
import app.databinding.ListLoadingBinding
import app.databinding.SettingsFormBinding
import app.dialogs.DialogButtonsStyle
import app.homenotlogged.HomeDrawerListener
import app.homenotlogged.HomeNotLoggedFragment
import app.image.request.DateUtils
import app.image.request.DateUtils.DateValidationResult
import app.job.presenter.NoOpArrayHandler
import app.job.presenter.ReloadHandler
import app.job.presenter.RemoveFilterHandler
import app.job.presenter.SavedSearchesErrorHandler
import app.job.presenter.SavedSearchesPresenter
import app.payment.checkout2.PlanPurchaseFragment
import app.returninguser.terms.TermsSaveTask
import app.text.links.toBundle
import app.text.links.toSearchPayload as toSearchJobPayload
import app.text.links.visible
import app.ui.list.HomeDrawerAdapter
import app.ui.list.SettingsOption
import app.audit.PermissionReason
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.GAEvent
import com.melratra.app.api.observable.ObservableActions
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.auth.view.RecoverPasswordSuccessActivity
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.repository.JobApi
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.messages.view.ChatActivity
import com.melratra.app.feature.onboarding.view.OnBoardingReturningUserActivity
import com.melratra.app.feature.payment.view.CheckoutActivity
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import education.DeleteEducationTask
import education.EducationFetchResponseHandler
import education.EducationPresenter
import education.EducationResponseHandler
import education.EducationSaveErrorHandler
import education.EndDateWarningTask
import education.StartDateWarningTask
import education.endpoint.EducationEndpoint
import education.view.EducationFragment

/**
 * The clicks of ActionClickListener2 (left out of the build: its other kinds target classes of
 * another version of the app) that the screens use, under the same kinds:
 * 0 = login, 2 = resume card's "see all applications", 4 = logged-out drawer set-up, 11 = saved
 * searches sync, 15 = location picker's search box, 16 = chat back, 17 = returning user's next,
 * 18 = checkout's error dialog back, 19 = plan purchase "não mudei de ideia", 21 = register's
 * location, 24 = education saved, 25 = course comps delete asked.
 */
class ScreenClicks2(@JvmField val actionId: Int, @JvmField val owner: Any) : View.OnClickListener {
    /**
     * The clicked view is ignored; an owner of the wrong class fails with ClassCastException, and
     * an unknown kind throws IllegalStateException.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val owner = owner as LoginActivity
                // The click is tracked before validation, so failed attempts are counted too.
                AnalyticsManager.track(Event.create("ct_Login_User"))
                // The GA4 bundle is sent only when the login events, their elements and
                // enterButton are all present.
                owner.loginEvents?.elements?.enterButton?.let { enterButton ->
                    AnalyticsManager.trackNewGA4Events(enterButton.toBundle())
                }
                val phoneText = owner.binding.phoneInput.text
                val emailText = owner.binding.emailInput.text
                val isInputsValid = MelratraCustomInput.allInputsValid(owner.binding.phoneInput, owner.binding.emailInput)
                // Login runs only when both inputs pass; when the presenter is null, nothing
                // happens after validation.
                if (isInputsValid) (owner.presenter as LoginPresenter?)?.loginWithPassword(phoneText, emailText)
            }
            2 -> {
                val owner = owner as ResumeFragment
                // Three repository events, one AnalyticsManager event and one GA event tied to the
                // fragment are all sent before navigation.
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
                // Opens AppliedJobsFragment through the host activity with no transition, under
                // the tag "SAVED_SEARCHES".
                owner.baseActivity.openActivity(AppliedJobsFragment::class.java, null, TransitionType.NONE, false, "SAVED_SEARCHES")
            }
            4 -> {
                val baseFragment = owner as HomeNotLoggedFragment
                val hostActivity = baseFragment.baseActivity
                // The menu is set up only when the host is HomeNotLoggedActivity; with any other
                // host, the click does nothing.
                if (hostActivity is HomeNotLoggedActivity) {
                    // Set up the side menu: locked drawer, menu entries and app version
                    hostActivity.binding.drawerLayout.setDrawerLockMode(1)
                    hostActivity.binding.drawerLayout.addDrawerListener(HomeDrawerListener(hostActivity))
                    val menuOptions = ArrayList<SettingsOption>()
                    // The menu shows these four options in this order.
                    menuOptions.add(SettingsOption.LOGIN)
                    menuOptions.add(SettingsOption.REGISTER)
                    menuOptions.add(SettingsOption.HELPER)
                    menuOptions.add(SettingsOption.POLICY)
                    val drawerAdapter = HomeDrawerAdapter(menuOptions)
                    // Clicks on menu rows go to an ObservableActions of kind 8 bound to the host
                    // activity.
                    drawerAdapter.onItemClickListener = ObservableActions(8, hostActivity)
                    // The list needs a layout manager before it can lay out any row.
                    hostActivity.binding.menuList.layoutManager = LinearLayoutManager(hostActivity)
                    hostActivity.binding.menuList.adapter = drawerAdapter
                    // The arrow closes the menu (as ClickDispatcher3 kind 7 did; the merged listener
                    // named kind 7 of another dispatcher, a JobFilterFragment click).
                    hostActivity.binding.arrowView.setOnClickListener {
                        // The close is tracked first, then the drawer closes.
                        hostActivity.getEventsRepository().trackEvents("menu_deslogado", "clique:fechar")
                        hostActivity.binding.drawerLayout.close()
                    }
                    // refreshDrawer runs once before the version title is set and once more after
                    // it.
                    hostActivity.refreshDrawer()
                    try {
                        // Reads the installed versionName of the app's own package with no extra
                        // flags.
                        val versionName = hostActivity.packageManager
                                .getPackageInfo(hostActivity.packageName, 0).versionName
                        // The version is put into the app_version format string.
                        hostActivity.binding.titleView.text = hostActivity.getString(R.string.app_version, versionName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // On NameNotFoundException, the trace is printed and the title keeps its
                        // previous text.
                        e.printStackTrace()
                    }
                    hostActivity.refreshDrawer()
                }
            }
            11 -> {
                val owner = owner as SavedSearchesFragment
                (owner.presenter as SavedSearchesPresenter).trackEvent("busca_buscar-vagas_sincronize-escolha-5-buscas", "botao:sincronizar")
                // Clearing the text, disabling the button and showing the spinner stop a second
                // tap from starting another sync; none of these is undone in this branch.
                owner.binding.syncButton.text = ""
                owner.binding.syncButton.isEnabled = false
                owner.binding.loading.visible()
                val presenter = owner.presenter as SavedSearchesPresenter
                // toList copies the selection, so changes to the adapter during the loop do not
                // affect it.
                val list = owner.mSelectMultItemJobAdapter.selectedItems.toList()
                // One request per selected search, zipped and subscribed together
                val requests = ArrayList<io.reactivex.Single<*>>()
                for (selectable in list) {
                    // Each selected item must hold a JobSearchFilter, or the cast throws.
                    val filter = selectable.getItem() as JobSearchFilter
                    val payload = filter.toSearchJobPayload()
                    val repository = presenter.jobRepository.value
                    // Each search becomes its own save request, bound to the repository and
                    // scheduled.
                    val request = (repository.endpoint as JobApi).saveSearch(payload)
                            .setRepository(repository).schedule()
                    val onSuccess = ConsumerDispatcher(15, RemoveFilterHandler(presenter, filter))
                    // RemoveFilterHandler for this filter runs as soon as this one request
                    // succeeds, before the zip completes.
                    requests.add(io.reactivex.internal.operators.single.SingleDoOnSuccess(request, onSuccess))
                }
                // The zip subscribes to every request and succeeds only if all do; the first
                // failure ends it. With no searches selected, it fails at once with
                // NoSuchElementException, so the error handler runs.
                val zipped = io.reactivex.internal.operators.single.SingleZipIterable(requests, LambdaAdapter(14, NoOpArrayHandler))
                // The presenter reloads when the zipped requests succeed and hands any failure to
                // SavedSearchesErrorHandler (the sync error handler).
                presenter.subscribe(zipped, ConsumerAdapter(13, ReloadHandler(presenter)), ConsumerDispatcher(14, SavedSearchesErrorHandler(presenter)))
            }
            15 -> {
                val owner = owner as LocationSelectionActivity
                // The null checks along the chain make the GA4 event fire only when citySelected
                // exists; otherwise the click does nothing.
                if (owner.createAccountFlow != null && owner.createAccountFlow!!.screens != null &&
                        owner.createAccountFlow!!.screens!!.createAccountStep3 != null &&
                        owner.createAccountFlow!!.screens!!.createAccountStep3!!.elements != null &&
                        owner.createAccountFlow!!.screens!!.createAccountStep3!!.elements!!.citySelected != null) {
                    AnalyticsManager.trackNewGA4Events(owner.createAccountFlow!!.screens!!.createAccountStep3!!.elements!!.citySelected!!.toBundle())
                }
            }
            16 -> {
                val owner = owner as ChatActivity
                // Behaves like the system back button.
                owner.onBackPressed()
            }
            17 -> {
                val owner = owner as OnBoardingReturningUserActivity
                // Goes home with false as the only argument.
                owner.navigateToHome(false)
            }
            18 -> {
                val owner = owner as CheckoutActivity
                // The error dialog's back acts like the system back button.
                owner.onBackPressed()
            }
            19 -> {
                val owner = owner as PlanPurchaseFragment
                // The order is tracking, then the screen's callback, then dismissal, so the
                // callback runs while the fragment is still shown.
                owner.eventsRepository.value.trackEvents(
                        "detalhes-da-compra_adquirir-super-apply_desistencia", "botao:nao-mudei-de-ideia", null
                )
                owner.onMainButtonClick.invoke()
                owner.dismiss()
            }
            21 -> {
                val owner = owner as ProfessionalProfileFragment

                // The current city and state go to the picker under these extra keys.
                val intent = Intent(owner.activity, LocationSelectionActivity::class.java).apply {
                    putExtra("KEY_LOCATION_SELECTION_LAST_CITY", owner.city)
                    putExtra("KEY_LOCATION_SELECTION_LAST_STATE", owner.state)
                }
                // The picked location comes back to this fragment with this request code.
                owner.startActivityForResult(intent, 4405)
            }
            24 -> {
                val owner = owner as EducationFragment
                // For level 9L, the course id and name are cleared before validation, so those
                // fields are saved empty.
                if (owner.education.level != null && (owner.education.level == 9L)) {
                    owner.education.courseId = null
                    owner.education.course = ""
                }

                // The five inputs are checked first; a null binding passes nulls for all of them.
                val isInputsValid = MelratraCustomInput.allInputsValid(
                        owner.binding?.levelInput, owner.binding?.courseInput, owner.binding?.institutionInput, owner.binding?.startDateInput, owner.binding?.endDateInput)

                // Stays false when binding is null, which leads to the validation error below.
                var isDateValid = false
                owner.binding?.apply {
                    val admissionDate = startDateInput.text
                    val exitDate = endDateInput.text
                    val isCurrent = currentCheckBox.isChecked
                    val presenter = owner.presenter as EducationPresenter

                    // Both dates are parsed as month/year; a null result is treated as a missing
                    // date.
                    val startDate = DateUtils.parseDate(admissionDate, "MM/yyyy")
                    val endDate = DateUtils.parseDate(exitDate, "MM/yyyy")
                    // A current course only needs a start date
                    val dateValidationResult = if (isCurrent) {
                        if (startDate != null) {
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
                        // Only the start date is compared with now, so a future end date passes.
                        val now = DateUtils.currentDate()
                        if (startDate.after(now)) {
                            DateValidationResult.START_DATE_IN_FUTURE
                        } else if (startDate.after(endDate)) {
                            DateValidationResult.START_DATE_AFTER_END
                        } else {
                            DateValidationResult.VALID_DATES
                        }
                    }

                    // BOTH_DATES_INVALID can only come from validityStatus on the current-course
                    // path, since the other paths never produce it; the else branch accepts
                    // VALID_DATES and any other value validityStatus returns.
                    when (dateValidationResult) {
                        DateValidationResult.BOTH_DATES_INVALID -> {
                            // Two view tasks run, in this order, for this result.
                            presenter.runOnView(ObservableActions(24, presenter))
                            presenter.runOnView(DeleteEducationTask(presenter, 0))
                            isDateValid = false
                        }
                        DateValidationResult.START_DATE_IN_FUTURE -> {
                            // A start date in the future triggers StartDateWarningTask.
                            presenter.runOnView(StartDateWarningTask(presenter, 0))
                            isDateValid = false
                        }
                        DateValidationResult.START_DATE_AFTER_END -> {
                            // A start after the end triggers EndDateWarningTask.
                            presenter.runOnView(EndDateWarningTask(presenter, 0))
                            isDateValid = false
                        }
                        DateValidationResult.START_DATE_REQUIRED,
                        DateValidationResult.END_DATE_REQUIRED,
                        DateValidationResult.BOTH_DATES_REQUIRED -> {
                            // Missing dates give no specific warning here; only the generic
                            // validation error below is shown.
                            isDateValid = false
                        }
                        else -> {
                            isDateValid = true
                        }
                    }
                }

                // The save needs both the inputs and the dates to pass; otherwise only the
                // validation error appears.
                if (isInputsValid && isDateValid) {
                    owner.binding?.apply {
                        val startDatePresenter = owner.presenter as EducationPresenter
                        val startDateText = startDateInput.text
                        // The start date text, then the end date text with the current flag, are
                        // handed to the presenter before the request is built; institution is
                        // written straight into the education.
                        startDatePresenter.runOnView(ActionDispatcher(12, startDatePresenter, startDateText))

                        val endDatePresenter = owner.presenter as EducationPresenter
                        val endDateText = endDateInput.text
                        val isCurrent = currentCheckBox.isChecked
                        endDatePresenter.runOnView(TermsSaveTask(endDatePresenter, endDateText, isCurrent))
                        owner.education.institution = institutionInput.text

                        // An existing education is updated, a new one is added
                        if (owner.hasEducationId()) {
                            // The update path sends the education with CHANGE_THE_RESUME_DATA and
                            // answers through EducationFetchResponseHandler; both paths share
                            // EducationSaveErrorHandler.
                            val presenter = owner.presenter as EducationPresenter
                            val education = owner.education
                            presenter.runOnView(androidx.core.app.SharedActions(22, presenter))
                            val repository = presenter.repository
                            val request = (repository.endpoint as EducationEndpoint)
                                    .updateEducation(education, PermissionReason.CHANGE_THE_RESUME_DATA)
                                    .setRepository(repository).schedule()
                            presenter.observeResult(request, EducationFetchResponseHandler(presenter),
                                    EducationSaveErrorHandler(presenter))
                            // Tracking runs right after the request is handed to the presenter, so
                            // it is sent whatever the request's outcome; it carries the education
                            // id as skill_id.
                            AnalyticsManager.track(Event.create("ct_Save_Education")
                                    .addLongProperty("resume_id", education.resumeId.toLong())
                                    .addLongProperty("skill_id", education.educationId.toLong()))
                        } else {
                            val presenter = owner.presenter as EducationPresenter
                            val education = owner.education
                            // The add path runs the same view task first, then sends with
                            // CREATE_THE_RESUME_DATA to EducationResponseHandler.
                            presenter.runOnView(androidx.core.app.SharedActions(22, presenter))
                            val repository = presenter.repository
                            val request = (repository.endpoint as EducationEndpoint)
                                    .addEducation(education, PermissionReason.CREATE_THE_RESUME_DATA)
                                    .setRepository(repository).schedule()
                            presenter.observeResult(request, EducationResponseHandler(presenter),
                                    EducationSaveErrorHandler(presenter))
                            // A new education has no id yet, so only resume_id is tracked.
                            AnalyticsManager.track(Event.create("ct_Save_Education")
                                    .addLongProperty("resume_id", education.resumeId.toLong()))
                        }
                    }
                } else {
                    // Shown for any failed input or date check, including a null binding.
                    owner.showMessageResource(R.string.validation_error)
                }
            }
            25 -> {
                // Nothing is deleted here; this branch only asks for confirmation.
                val owner = owner as CourseCompsFragment

                // The positive button is wired to ClickDispatcher4 with id 27 (the delete), and the
                // cancel button to CancelDeleteCourseComps.
                val simpleMessageDialog = SimpleMessageDialog(DialogButtonsStyle.TWO_BUTTONS, ClickDispatcher4(27, owner)).apply {
                    // Cancel only tracks; see CancelDeleteCourseComps.
                    cancelClickListener = CancelDeleteCourseComps(owner)
                }

                // Title, message and both button labels go to the dialog under these keys.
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

                owner.courseComps?.apply {
                    // The delete event is sent when the dialog opens, before the user confirms,
                    // and only when courseComps is non-null.
                    AnalyticsManager.track(Event.create("ct_Delete_Course_Comps").addLongProperty("resume_id",
                            resumeId.toLong()).addLongProperty("course_comps_id", id.toLong()))
                }

                (owner.requireActivity() as BaseActivity).showDialogFragment(simpleMessageDialog, args)
            }

            else -> throw IllegalStateException("ScreenClicks2 kind $actionId is no click")
        }
    }
}

/** [btnSync] of the saved searches' sync bar. */
private val ListLoadingBinding.syncButton get() = secondaryButton

/** The saved searches' loading indicator. */
private val ListLoadingBinding.loading get() = progressBar

// The education form's views (layout fragment_education) under the names of the form's fields.
private val SettingsFormBinding.levelInput get() = inputEmail
private val SettingsFormBinding.courseInput get() = userNameInput
private val SettingsFormBinding.institutionInput get() = userPhoneInput
private val SettingsFormBinding.startDateInput get() = userStateInput
private val SettingsFormBinding.endDateInput get() = inputPassword
/**
 * A switch stands for the "current" box; only isChecked is read.
 */
private val SettingsFormBinding.currentCheckBox get() = enabledSwitch

/** The user kept the course: only the cancelled deletion is counted. */
class CancelDeleteCourseComps(private val fragment: CourseCompsFragment) : View.OnClickListener {
    /**
     * Tracks the cancel only when the course comps and their resumeId are non-null; it does not
     * dismiss the dialog itself.
     */
    override fun onClick(v: View?) {
        fragment.courseComps?.resumeId?.let {
            AnalyticsManager.track(Event.create(com.melratra.app.analytics.Events.CT_CANCEL_DELETE_COURSE_COMPS).addLongProperty("resume_id", it.toLong()))
        }
    }
}
