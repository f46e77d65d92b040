/*
 * Lets one object serve as an RxJava Action, an RxJava Consumer or a Play Services task listener,
 * so callers can hand it to any of these APIs and have work run later on values they captured
 * earlier. The constructor stores a numeric kind plus a receiver and an optional argument, and
 * each entry point casts these to the types it expects. A wrong receiver or argument type fails
 * with a ClassCastException only when the callback fires, not when it is built. run switches on
 * kind to update a particular presenter's view. accept handles a photo-upload response, and
 * onComplete handles a Play review request; neither of these looks at kind. Kind 16 posts a new
 * instance of this class with kind 17, so one branch can defer work to another.
 */
package app.callbacks

import app.text.links.gone
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.bff.Communication
import app.connection.ErrorScreenNavigator
import app.connection.error.ErrorDispatcher
import app.events.MiscCallbacks
import app.home.menu.HomePresenter
import app.job.presenter.JobApplyPresenter
import app.job.presenter.JobFilterCitiesPresenter
import app.job.presenter.JobFilterPresenter
import app.job.presenter.JobListPresenter
import app.job.presenter.JobSearchPresenter
import app.job.presenter.TalteVoHighlightPresenter
import app.livesearch.LiveSearchPresenter
import app.location.LocationSelectionPresenter
import onboarding.OnBoardingPresenter
import app.onboarding2.OnboardingCarouselFragment
import app.onboarding2.OnboardingPageChangeListener
import app.onboarding2.OnboardingPagerAdapter
import app.callback.CallbackDispatcher
import app.profile.callbacks.EditProfilePresenter
import app.profile.callbacks.LanguageSelectionPresenter
import app.profile.callbacks.PhotoReplaceHandler
import app.profile.callbacks.ProfessionalExperiencePresenter
import app.profile.callbacks.InterestEditionPresenter
import app.profile.callbacks.CurriculumLoader
import app.profile.callbacks.ExperiencePresenter
import app.register.ConsentPresenter
import app.register.CreateAccessPresenter
import app.text.links.AnalyticsBundleMapper
import app.user.presenter.UserPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.api.error.domain.ApiResponseError
import com.melratra.app.feature.auth.domain.PasswordlessLoginCodeRequestPayload
import com.melratra.app.feature.config.domain.OnBoardingFirstAccess
import com.melratra.app.feature.config.domain.OnBoardingRegisterNewUser
import com.melratra.app.feature.config.domain.events.Funnil
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.domain.UpdatePhotoResponse
import com.melratra.app.feature.user.repository.UserPhotoCallable
import com.google.android.gms.tasks.Task
import java.io.File

/**
 * Runs one of several callbacks; [kind] picks the branch of [run],
 * [receiver] and [argument] are what that branch works on.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
    val kind: Int,
    val receiver: Any,
    val argument: Any?
) : io.reactivex.functions.Action, com.google.android.gms.tasks.OnCompleteListener<Any>, io.reactivex.functions.Consumer<Any> {

    /**
     * Ignores kind; receiver must be a ProfessionalExperiencePresenter and argument the photo File. Only a
     * true UpdatePhotoResponse.response starts the UserPhotoCallable work; anything else is handed
     * to CallbackDispatcher kind 17 with the whole response.
     */
    override fun accept(o: Any) {
        val presenter = receiver as ProfessionalExperiencePresenter
        val photoFile = argument as File
        val response = o as retrofit2.Response<*>
        // A null body, or a null or false response flag, takes the else branch, so only an
        // explicit true starts the reload.
        if ((response.body() as UpdatePhotoResponse?)?.response == true) {
            // The callable runs on the io scheduler and its result is observed on the Android main
            // thread, so any view work in the handlers happens on the UI thread.
            val single = io.reactivex.internal.operators.single.SingleFromCallable(UserPhotoCallable(photoFile))
            // The elvis throw only fires if Schedulers.io() returns null, which stops a null
            // scheduler from reaching SingleSubscribeOn.
            val scheduler = io.reactivex.schedulers.Schedulers.io() ?: throw NullPointerException("scheduler is null")
            val subscribed = io.reactivex.internal.operators.single.SingleSubscribeOn(single, scheduler)
            val mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            // The wrapped Single is given to the presenter along with the two handlers, and both
            // handlers are built with the same presenter and the value 4.
            presenter.subscribe(
                io.reactivex.internal.operators.single.SingleObserveOn(subscribed, mainThread),
                CurriculumLoader(presenter, 4),
                PhotoReplaceHandler(presenter, 4)
            )
        } else {
            // The raw Retrofit response is passed along unchanged, so the handler can inspect its
            // status or error body.
            presenter.runOnMainThread(CallbackDispatcher(17, presenter, response))
        }
    }

    override fun onComplete(task: Task<Any>) {
        // Here receiver must be the Play ReviewManager that created the task, and argument the
        // activity that hosts the review flow.
        val reviewManager = receiver as com.google.android.play.core.review.ReviewManager
        val activity = argument as BaseActivity
        // The task's result is read only after isSuccessful, because reading the result of a
        // failed task would throw rather than return the ReviewInfo.
        if (task.isSuccessful) {
            val reviewInfo = task.result as com.google.android.play.core.review.ReviewInfo
            // The review flow runs in Play's own activity; MiscCallbacks(5) gets its end.
            val flowTask = reviewManager.launchReviewFlow(activity, reviewInfo)
            (flowTask as Task<Any>).addOnCompleteListener(MiscCallbacks(5))
        } else {
            // On failure the flow is not launched and nothing is retried. A null exception is
            // logged as the text "null", because Kotlin's toString on a nullable value does not
            // throw.
            Log.e("ReviewRequestError", task.exception.toString())
        }
    }

    /**
     * Each branch casts receiver and argument to the types that branch expects. Kinds 15 and 16
     * read only one of the two.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val presenter = receiver as PasswordlessLoginPresenter
                val email = argument as String
                // The loading indicator is hidden before the view is told the email had no
                // account, so that outcome never shows over a spinner.
                presenter.getView().hideLoading()
                presenter.getView().onPasswordlessAuthorization(email, PasswordlessLoginCodeRequestPayload.EMAIL_NOT_FOUND_AUTH)
            }

            1 -> {
                val presenter = receiver as HomePresenter
                val communication = argument as Communication
                // The safe call drops the message silently when the presenter has no view
                // attached.
                presenter.getView()?.showCommunicationMessage(communication)
            }

            2 -> {
                val presenter = receiver as JobApplyPresenter
                val errorMessage = argument as String
                // The first argument to finishWithError is always null here; only the message
                // string comes from argument.
                presenter.getView()?.finishWithError(null, errorMessage)
            }

            3 -> {
                val presenter = receiver as TalteVoHighlightPresenter
                val detail = argument as TalteVoHighlightDetail?
                val view = presenter.getView()
                // The button text changes only when the binding, the detail and its jobDetail are
                // all present; otherwise the branch does nothing.
                if (view.binding != null && detail != null && detail.jobDetail != null) {
                    view.binding.talteVoButton.text = detail.jobDetail.talteVoButton
                }
            }

            4 -> {
                val presenter = receiver as JobFilterCitiesPresenter
                val states = argument as List<State>
                presenter.getView()?.hideLoading()
                val activity = presenter.getView()
                if (activity != null) {
                    // The adapter is cleared before the new states are added, so repeated calls
                    // replace the list instead of appending duplicates.
                    activity.statesAdapter.clear()
                    activity.statesAdapter.addAll(states)
                    if (activity.selectedState != null) {
                        // Example: if the saved state is at index 2 of states, the spinner is set
                        // to row 3. The loop stops at the first match, and if no state matches,
                        // the spinner is left as it was.
                        for (i in 0 until states.size) {
                            if (activity.selectedState == states[i]) {
                                // the first spinner row is not a state
                                activity.binding10.stateSpinner.setSelection(i + 1)
                                break
                            }
                        }
                    }
                    // The adapter is notified once, after the list and the selection are both
                    // updated.
                    activity.statesAdapter.notifyDataSetChanged()
                }
            }

            5 -> {
                val presenter = receiver as JobFilterPresenter
                val location = argument as Location
                // The duplicate check uses the list's contains, so it relies on Location equality.
                // A repeated location shows a message with its name and leaves the list unchanged.
                if (presenter.selectedLocations.contains(location)) {
                    val view = presenter.getView()
                    if (view != null) {
                        view.showMessage(view.getString(R.string.job_filter_location_already_selected, location.name))
                    }
                } else {
                    // A new location is appended and the whole list is sent back to the view, not
                    // just the added item.
                    presenter.selectedLocations.add(location)
                    presenter.getView()?.showLocations(presenter.selectedLocations)
                }
            }

            6 -> {
                val presenter = receiver as JobFilterPresenter
                val filter = argument as JobSearchFilter
                val view = presenter.getView()
                if (view != null) {
                    view.binding.roleInput.setValue(filter.role)
                    view.binding.notInformedSalaryCheck.isChecked = filter.allowNotInformed
                    view.binding.ppdCheck.isChecked = filter.hasFilterPpd()
                    // The salary field falls back to an empty string when the filter has no salary
                    // or the salary has no description.
                    var salaryDescription = ""
                    view.selectedSalary = filter.salary
                    if (view.selectedSalary != null) {
                        salaryDescription = filter.salary!!.description.orEmpty()
                    }
                    view.binding.salaryInput.setValue(salaryDescription)
                    // a filter opened from a URI starts without saved locations
                    val hasUri = !view.arguments?.getString("URI").isNullOrEmpty()
                    val locations: MutableList<Location> =
                        if (hasUri) ArrayList() else filter.locations as MutableList<Location>
                    (view.presenter as JobFilterPresenter).applyFilters(locations, filter.salary, filter.filterPpd!!)
                }
                // The steps from here on run even when no view is attached, so the presenter's
                // professional areas, levels, company branches and work model are always taken
                // from the filter.
                presenter.setProfessionalAreas(filter.professionalAreasSelected)
                presenter.setHierarchicalLevels(filter.hierarchicalLevelSelected)
                val companyBranchInterestList = filter.companyBranchInterestList
                if (companyBranchInterestList != null) {
                    // The company branch list is replaced only when the filter supplies one; a
                    // null list keeps the presenter's current entries.
                    presenter.companyBranchInterests.clear()
                    presenter.companyBranchInterests.addAll(companyBranchInterestList)
                    val filterView = presenter.getView()
                    if (filterView != null) {
                        val tags = presenter.toTags(companyBranchInterestList)
                        filterView.binding.companyBranchTags.setTags(tags)
                    }
                }
                presenter.setWorkModel(filter.workModel)
            }

            7 -> {
                val presenter = receiver as JobFilterPresenter
                val goal = argument as String
                val view = presenter.getView()
                if (view != null) {
                    view.binding.roleInput.setValue(goal)
                }
            }

            8 -> {
                val presenter = receiver as JobListPresenter
                // A null list is passed through to showItems as is.
                presenter.getView()?.showItems(argument as List<Nothing>?)
            }

            9 -> {
                // The work is delegated to the presenter's companion function, with the presenter
                // passed in explicitly.
                JobSearchPresenter.onResultsLoaded(receiver as JobSearchPresenter, argument as List<Nothing>?)
            }

            10 -> {
                val presenter = receiver as LocationSelectionPresenter
                val state = argument as State
                val activity = presenter.getView()
                // The chosen state is stored on the activity before the city load starts, so later
                // code can read the selected state.
                activity.selectedState = state
                activity.binding15.selector.setText(state.name)
                // The state id is widened to Long, and an empty string is passed as the second
                // argument.
                presenter.loadCities(state.id.toLong(), "")
            }

            11 -> {
                val presenter = receiver as OnBoardingPresenter
                val onBoardingFirstAccess = argument as OnBoardingFirstAccess
                presenter.getView().hideLoading()
                val activity = presenter.getView()
                val fragments = ArrayList<Fragment>()
                activity.binding.registerButton.text = onBoardingFirstAccess.buttonRegisterLabel
                activity.binding.loginButton.text = onBoardingFirstAccess.buttonLoginLabel
                // One carousel fragment is built per step, in list order, and each step is passed
                // as a Parcelable under "ITEM_KEY" for the fragment to read. An empty step list
                // gives a pager with no pages.
                for (step in onBoardingFirstAccess.steps) {
                    val fragment = OnboardingCarouselFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("ITEM_KEY", step)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                }
                val adapter = OnboardingPagerAdapter(activity.supportFragmentManager, fragments)
                activity.binding.onBoardingPager.adapter = adapter
                val pager = activity.binding.onBoardingPager
                // The indicator is attached to the pager after the adapter is set, so it sees the
                // new pages.
                activity.binding.pagerIndicator.setPager(pager)
                activity.binding.onBoardingPager.addOnPageChangeListener(OnboardingPageChangeListener(activity))
                // tell the pager and its observers that the pages changed
                adapter.notifyDataSetChanged()
            }

            12 -> {
                val presenter = receiver as CreateAccessPresenter
                val funnil = argument as Funnil
                // Nothing happens when the view is absent; the funnel value is simply not stored
                // anywhere.
                presenter.getView()?.funnel = funnil
            }

            13 -> {
                val presenter = receiver as ConsentPresenter
                val onBoardingRegisterNewUser = argument as OnBoardingRegisterNewUser
                presenter.getView()?.hideLoading()
                val view = presenter.getView()
                if (view != null) {
                    // Analytics are sent only when the flow carries a registerSuccess event map;
                    // registration navigation goes ahead either way.
                    val registerSuccess = view.createAccountFlow?.backendEvents?.registerSuccess
                    if (registerSuccess != null) {
                        val map = registerSuccess.toMutableMap()
                        if (map.containsKey("method")) {
                            val method = map["method"]
                            // Every "%s" in the method value is replaced with "app",
                            // case-sensitively. For example, "signup_%s" becomes "signup_app", and
                            // a null method becomes an empty string.
                            map["method"] = method?.replace("%s", "app", false) ?: ""
                        }
                        val bundle = AnalyticsBundleMapper.mapFromMapToBundle(map)
                        AnalyticsManager.trackNewGA4Events(bundle)
                    }
                    // The host activity is cast to RegisterActivity, so this branch only works
                    // when the consent view is hosted there.
                    val activity = view.getHostActivity() as RegisterActivity
                    val intent = Intent(activity, OnBoardingRegisterNewUserActivity::class.java)
                    intent.putExtra("screen", activity.screen)
                    intent.putExtra("ONBOARDING", onBoardingRegisterNewUser)
                    // Together, NEW_TASK and CLEAR_TASK start the onboarding screen in a fresh
                    // task and discard the registration activities behind it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                }
            }

            15 -> {
                val throwable = argument as Throwable
                // The receiver is ignored here. The throwable is routed with a new
                // ErrorScreenNavigator and a null third argument.
                ErrorDispatcher.ErrorRouter.handle(throwable, ErrorScreenNavigator(), null)
            }

            16 -> {
                val presenter = receiver as UserPresenter
                // Kind 16 does no view work itself. It posts a kind-17 instance of this class with
                // Transaction.UPDATE, and the kind-17 branch then does the work on the main
                // thread.
                presenter.runOnMainThread(DispatchingCallback(17, presenter, Transaction.UPDATE))
            }

            17 -> {
                val presenter = receiver as UserPresenter
                val transaction = argument as Transaction
                presenter.getView().hideLoading()
                // Loading is hidden first, and then the transaction type tells the view which
                // section data to send.
                presenter.getView().sendSectionData(transaction)
            }

            18 -> {
                val presenter = receiver as LiveSearchPresenter
                val customResultLabel = argument as String
                val activity = presenter.getView()
                // The caller receives result code 965 with the custom label under
                // "EXTRA_CUSTOM_RESULT", and the screen closes right after.
                activity.setResult(965, Intent().putExtra("EXTRA_CUSTOM_RESULT", customResultLabel))
                activity.finish()
            }

            19 -> {
                val presenter = receiver as EditProfilePresenter
                val apiError = argument as ApiResponseError
                // The error code is compared as a string. Only "422" marks the email field with
                // the email error; every other code shows the general update error.
                if (apiError.error.code == "422") {
                    presenter.getView().binding.emailInput.showError(R.string.register_initial_info_email_error)
                } else {
                    presenter.getView().showUpdateError()
                }
            }

            20 -> {
                val presenter = receiver as ExperiencePresenter
                val message = argument as String
                // The host activity may be missing, in which case hiding the progress indicator is
                // skipped, but the rest of the card still updates.
                presenter.getView().getHostActivity()?.hideProgress()
                val view = presenter.getView()
                view.binding.bodyCardChatGpt.smartAnalysisMessage.text = message
                // The analysis action and the explanation link are both hidden, so the card then
                // shows only the returned message.
                view.binding.bodyCardChatGpt.doSmartAnalysis.gone()
                view.binding.bodyCardChatGpt.linkHowAnalyticsWorks.gone()
            }

            21 -> {
                val presenter = receiver as InterestEditionPresenter
                // items must be non-null, since the next line asserts it before passing it to the
                // adapter.
                val items = argument as List<Nothing>?
                presenter.getView().profilePopUpAdapter.setItems(items!!)
            }

            else -> {
                // Any kind without its own branch ends here, so for those kinds receiver must be a
                // LanguageSelectionPresenter and argument a non-null list.
                val presenter = receiver as LanguageSelectionPresenter
                val languages = argument as List<Nothing>
                presenter.getView().languagesAdapter.setItems(languages)
            }
        }
    }
}
