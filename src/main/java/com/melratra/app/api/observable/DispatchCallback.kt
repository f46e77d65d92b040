/*
 * Routes callbacks from RxJava, Billing, location picking and plain Kotlin lambdas into the
 * presenters, repositories and screens that handle them. One instance stands in for whichever
 * callback interface the caller needs. Each entry point casts the stored receiver to the type it
 * expects and calls into it. Entry points that can serve more than one case branch on caseIndex;
 * the others ignore it. Both fields are fixed at construction. If a caseIndex is paired with a
 * receiver of another type, the cast throws ClassCastException when the callback first fires.
 */
package com.melratra.app.api.observable

import android.content.Intent
import android.os.Bundle
import auth.AuthRepository
import app.base.BaseActivity2
import app.base.BaseFragment
import billing.BillingManager
import br.com.melratra.app.vagas.empregos.R
import java.lang.Runnable
import com.android.billingclient.api.Purchase
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization
import com.melratra.app.feature.auth.view.LoginByCodeActivity
import com.melratra.app.feature.config.domain.Config
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.view.JobFilterCitiesActivity
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import com.melratra.app.feature.job.view.SalaryRangesActivity
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.register.domain.CandidateRegisteredData
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import com.melratra.app.feature.settings.view.NotificationSettingsActivity
import com.melratra.app.feature.user.domain.ResumeListInfo
import com.melratra.app.feature.user.repository.ResumeRepository
import com.melratra.app.feature.user.view.DownloadResumeActivity
import com.melratra.app.feature.user.view.EditProfileActivity
import app.config.ConfigLoader
import app.createaccount.AccessCredentialFragment
import java.util.concurrent.Callable
import app.home.menu.HomeFragmentViewModel
import app.home.menu.HomePresenter2
import retrofit2.Response
import app.job.presenter.AppliesPresenter
import app.job.presenter.CityRegionFilterPresenter
import app.job.presenter.JobApplyActionRunnable
import app.job.presenter.JobSuggestionPresenter
import app.job.presenter.RecommendedJobPresenter
import app.job.presenter.RecommendedJobsPresenter
import app.job.presenter.SalaryRangePresenter
import app.job.presenter.SavedSearchesPresenter
import app.competitiveness2.AppliedJobsFragment
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.SavedSearchesFragment
import app.startup.StartupListeners
import app.location.LocationSelectionPresenter
import app.callbacks.LoginByCodePresenter
import app.ui.clicks.LoginByCodeInsertCodeFragment
import app.image.request.RegisterStepNavigator
import app.onboarding.OnboardingStep2
import app.location.picker.OnLocationSelectedListener
import app.profile.callbacks.CourseCompsPresenter
import app.profile.callbacks.EditProfilePresenter
import app.profile.callbacks.ResumeDownloadPresenter
import app.profile.callbacks.SelectMultItemPresenter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function3
import app.register.ConsentPresenter
import app.register.TermsPresenter
import app.returninguser.terms.ReturningUserPresenter
import review.ReviewPresenter
import app.review.ReviewAppFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import app.text.links.gone
import app.text.links.visible

/**
 * Shared callback implementation; [caseIndex] selects which action runs on [receiver].
 */
class DispatchCallback(@JvmField val caseIndex: Int, @JvmField val receiver: Any?) :
    Function<Any, Any>, Action, Consumer<Any?>, Callable<Any?>, BillingManager.BillingListener, Runnable,
    Function3<Any?, Any?, Any?, Any?>, OnLocationSelectedListener {

    /**
     * Consumer entry point. Case 4 receives a freshly loaded Config. Every other caseIndex treats
     * value as a Throwable from a failed course load.
     */
    override fun accept(value: Any?) {
        when (this.caseIndex) {
            4 -> {
                // All loader flags and the new config are set before the subject emits, so a
                // subscriber reacting to onNext that reads the loader back sees loaded = true and
                // the new config.
                val loader = this.receiver as ConfigLoader
                val config = value as Config
                loader.loaded = true
                loader.loadRequested = false
                loader.config = config
                loader.delayPosted = false
                val subject = loader.configSubject
                // Only emit when someone is subscribed
                if (subject.hasObservers()) {
                    subject.onNext(config)
                }
            }
            else -> {
                // The Throwable is cast but not inspected. Whatever the failure, the presenter's
                // loading state is simply finished.
                val presenter = this.receiver as CourseCompsPresenter
                val error = value as Throwable
                CourseCompsPresenter.finishLoading(presenter)
            }
        }
    }

    /**
     * Function entry point that maps a Retrofit Response. Cases 0 and 1 hand it to the Observable
     * or Single request flow. Cases 3 and 14, and every other index, map it through a repository
     * and cast the result to that case's domain type. For example, caseIndex 14 with a
     * JobRepository receiver yields an ExpandedJobAd. Any index not listed, such as 2 or 15, is
     * treated as a ResumeRepository case.
     */
    override fun apply(value: Any): Any? =
        when (this.caseIndex) {
            0 -> ObservableRequestFlow.forwardOnResponse(this.receiver as ObservableRequestFlow<*>, value as Response<*>)
            1 -> SingleRequestFlow.forwardOnResponse(this.receiver as SingleRequestFlow<*>, value as Response<*>)
            3 -> (this.receiver as AuthRepository).mapResponse(value as Response<*>) as PasswordlessLoginAuthorization
            14 -> (this.receiver as JobRepository).mapResponse(value as Response<*>) as ExpandedJobAd
            else -> (this.receiver as ResumeRepository).mapResponse(value as Response<*>) as ResumeListInfo
        }

    /**
     * Schedules every active context through the work initializer (attempt 1). An empty store schedules nothing, and the
     * result is always null.
     */
    override fun call(): Any? {
        // caseIndex is ignored here. The receiver must be a WorkInitializer whenever this instance
        // is used as a Callable.
        val initializer = this.receiver as WorkInitializer
        initializer.ensureContextsScheduled()
        return null
    }

    /**
     * caseIndex is ignored. The selected Location must be a City, or the cast below throws.
     */
    override fun onLocationSelected(location: Location) {
        val activity = this.receiver as LocationSelectionActivity
        val initialValue = LocationSelectionActivity.INITIAL_VALUE
        val presenter = activity.presenter as LocationSelectionPresenter
        val state = activity.lastState
        val city = location as City
        // The presenter, the activity's last saved state and the chosen city are bundled into a
        // runnable, which goes through the presenter's runGuarded rather than running directly.
        return presenter.runGuarded(JobApplyActionRunnable(presenter, state, city, 1))
    }

    /**
     * Forwards the three arguments unchanged to the wrapped Function3. Its Unit result is returned
     * as Any?.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val function = this.receiver as Function3<Any?, Any?, Any?, Unit>
        return function.invoke(p1, p2, p3)
    }

    /**
     * caseIndex is ignored. Purchases are scanned in list order, and only the first one that is
     * PURCHASED or PENDING is acted on. For [PENDING, PURCHASED], only the pending flag is set and
     * no receipt is sent. An empty list, or one holding only other states, does nothing.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        val viewModel = this.receiver as HomeFragmentViewModel
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                viewModel.sendReceipt(purchase)
                break
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                viewModel.transactionPendingFlow.value = true
                break
            }
        }
    }

    /**
     * One body serves both Runnable.run and the RxJava Action, which share this signature. Indexes
     * without a case of their own fall to the final branch and are treated as a
     * SelectMultItemPresenter. loginActivity is only assigned in case 2.
     */
    override fun run() {
        var loginActivity: app.base.BaseActivity? = null
        when (this.caseIndex) {
            2 -> {
                val presenter = this.receiver as LoginByCodePresenter
                (presenter.getView() as LoginByCodeInsertCodeFragment).refreshHost()
                // The host activity is checked rather than assumed. If the fragment sits in
                // another activity, case 2 stops after refreshing the host.
                val hostActivity = (presenter.getView() as LoginByCodeInsertCodeFragment).getHostActivity()
                if (hostActivity is LoginByCodeActivity) {
                    loginActivity = hostActivity
                }
                if (loginActivity != null) {
                    val loginPresenter = loginActivity.presenter as LoginByCodePresenter
                    return loginPresenter.runGuarded(ActionDispatcher2(4, loginPresenter))
                }
                return
            }
            6 -> {
                val presenter = this.receiver as HomePresenter2
                // Two analytics events are recorded, one through the presenter and one through its
                // events repository, before leaving for the notification settings screen.
                presenter.trackEvent("ct_Notification_Settings")
                presenter.getEventsRepository().trackEvents("menu-configuracoes", "clique:notificacoes-app", null)
                return (presenter.getView() as HomeActivity).navigateTo(NotificationSettingsActivity::class.java, false)
            }
            7 -> {
                val presenter = this.receiver as AppliesPresenter
                // A null view, for example when the fragment is already detached, makes this case
                // a no-op.
                val fragment = (presenter.getView()) as AppliedJobsFragment?
                if (fragment != null) {
                    (fragment.presenter as AppliesPresenter).trackScreenView("meus-cvs-enviados_filtro-vazio")
                    (fragment.presenter as AppliesPresenter).trackEvent("ct_List_Vazia_Env_Cv")
                    // Switches to the empty state: the floating button and the list are hidden and
                    // the empty-message card is shown.
                    val button = (fragment.binding.floatingActionButton)
                    button.gone()
                    val list = (fragment.binding.recyclerView)
                    list.gone()
                    val emptyBlock = (fragment.binding.cardView)
                    emptyBlock.visible()
                    val binding = (fragment.binding)
                    val refreshTask = Runnable { fragment.adapter.notifyDataSetChanged() }
                    // View.post queues the adapter refresh to run later on the UI thread instead
                    // of inline, after the visibility changes above.
                    binding.recyclerView.post(refreshTask)
                }
                return
            }
            8 -> {
                val presenter = this.receiver as CityRegionFilterPresenter
                // The view is fetched twice. Each step is skipped independently if it is null at
                // that moment.
                val view = (presenter.getView()) as JobFilterCitiesActivity?
                if (view != null) {
                    view.hideLoading()
                }
                val activity = (presenter.getView()) as JobFilterCitiesActivity?
                if (activity != null) {
                    // The screen is closed with result code -99 and no data Intent.
                    activity.setResult(-99)
                    return activity.finish()
                }
                return
            }
            9 -> {
                val presenter = this.receiver as RecommendedJobPresenter
                val fragment = (presenter.getView()) as JobDetailFragment?
                if (fragment != null) {
                    // Only a JobDetailFragment shows the max-recommendations notice. Any
                    // BaseFragment view still has its host refreshed below.
                    fragment.showMaxRecommendations()
                }
                val host = (presenter.getView()) as BaseFragment<*>?
                if (host != null) {
                    return host.refreshHost()
                }
                return
            }
            10 -> {
                val presenter = this.receiver as JobSuggestionPresenter
                val fragment = (presenter.getView()) as JobDetailFragment?
                if (fragment != null) {
                    // The snackbar gets its own StartupListeners callback built on the same
                    // presenter.
                    return fragment.showDiscardedSnackbar(StartupListeners(9, presenter))
                }
                return
            }
            11 -> {
                val presenter = this.receiver as RecommendedJobsPresenter
                (presenter.getView() as RecommendedJobsActivity).hideLoading()
                (presenter.getView() as RecommendedJobsActivity).showMessageResource(R.string.recommended_jobs_not_found)
                return
            }
            12 -> {
                val presenter = this.receiver as SalaryRangePresenter
                return (presenter.getView() as SalaryRangesActivity).showLoading()
            }
            13 -> {
                val presenter = this.receiver as SavedSearchesPresenter
                return (presenter.getView() as SavedSearchesFragment).showAlert((presenter.getView() as SavedSearchesFragment).getString(R.string.msg_error_range))
            }
            16 -> {
                val presenter = this.receiver as LocationSelectionPresenter
                return (presenter.getView() as LocationSelectionActivity).showLoading()
            }
            18 -> {
                val presenter = this.receiver as TermsPresenter
                val fragment = (presenter.getView()) as AccessCredentialFragment?
                if (fragment != null) {
                    // Without fragment arguments, data stays null, yet navigation below still
                    // happens with null registration data.
                    val arguments = fragment.getArguments()
                    val data: CandidateRegisteredData? = if (arguments != null) {
                        (arguments.getSerializable("CANDIDATE_REGISTERED_DATA") as CandidateRegisteredData)
                    } else {
                        null
                    }
                    // The login is copied from the email only when the data, its candidate info
                    // and the email are all non-null. Otherwise the login is left as it was.
                    if (data != null) {
                        val candidateInfo = data.candidateInfo
                        if (candidateInfo != null) {
                            val email = candidateInfo.email
                            if (email != null) {
                                val sameCandidateInfo = data.candidateInfo
                                if (sameCandidateInfo != null) {
                                    sameCandidateInfo.login = email
                                }
                            }
                        }
                    }
                    // The password is taken from the input field whenever candidate info exists,
                    // even if no email was copied above.
                    val candidateInfo = if (data != null) data.candidateInfo else null
                    if (candidateInfo != null) {
                        candidateInfo.password = fragment.binding.input.text
                    }
                    // screenViewed is cleared before navigating to the professional profile step,
                    // with the possibly updated data.
                    fragment.screenViewed = false
                    val navigator = RegisterStepNavigator()
                    val activity = fragment.requireActivity()
                    return navigator.navigateToStep(activity, OnboardingStep2.PROFESSIONAL_PROFILE, data)
                }
                return
            }
            19 -> {
                val presenter = this.receiver as ConsentPresenter
                // Case 19 only dismisses the loading indicator on the professional profile screen.
                return (presenter.getView() as ProfessionalProfileFragment).dismissLoading()
            }
            20 -> {
                val presenter = this.receiver as ReturningUserPresenter
                val activity = (presenter.getView()) as ReturningUserActivity?
                if (activity != null) {
                    // A null view skips showing the loading state.
                    return activity.showLoading()
                }
                return
            }
            21 -> {
                val presenter = this.receiver as ReviewPresenter
                val fragment = (presenter.getView()) as ReviewAppFragment?
                if (fragment != null) {
                    // Case 21 only refreshes the host of a still-attached review fragment.
                    return fragment.refreshHost()
                }
                return
            }
            23 -> {
                val presenter = this.receiver as ResumeDownloadPresenter
                // As in case 8, loading is hidden and the screen then closes with -99. Here the
                // data Intent carries generic error title and message strings under the
                // APPLY_ERROR keys.
                val view = (presenter.getView()) as DownloadResumeActivity?
                if (view != null) {
                    view.hideLoading()
                }
                val activity = (presenter.getView()) as DownloadResumeActivity?
                if (activity != null) {
                    val title = activity.getString(R.string.generic_error_title)
                    val message = activity.getString(R.string.generic_error_message)
                    val intent = Intent()
                    intent.putExtra("APPLY_ERROR_TITLE", title)
                    intent.putExtra("APPLY_ERROR_MESSAGE", message)
                    activity.setResult(-99, intent)
                    return activity.finish()
                }
                return
            }
            24 -> {
                // This case casts the view without a null check, so it expects the edit profile
                // screen to still be attached.
                val activity = (this.receiver as EditProfilePresenter).getView() as EditProfileActivity
                val bundle = Bundle()
                // The false flag in the bundle is passed to the location screen, which is opened
                // for a result with request code 4405.
                bundle.putSerializable("KEY_LOCATION_SELECTION_SHOULD_SEARCH_ALL_STATE_LOCATIONS", false)
                return activity.startActivityForResultWithFlags(LocationSelectionActivity::class.java, 4405, bundle)
            }
            else -> return (this.receiver as SelectMultItemPresenter).getView().hideLoading()
        }
    }
}
