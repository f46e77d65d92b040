/*
 * Routes many unrelated SDK, RxJava and Android callbacks to one stored target, casting target to
 * whatever type each callback needs. For accept, apply and run, the integer kind picks the branch,
 * and any kind not listed falls to a final else branch with its own cast; the other callbacks
 * ignore kind. Each kind must be paired with a target of the matching type, or the callback fails
 * with ClassCastException when it fires. The adapter keeps no state of its own; every effect lands
 * on the target or its view.
 */
package app.startup

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import actions.ActionPresenter
import actions.PresenterAction

import appliedjobs.AppliedJobsClickListener
import app.competitiveness2.AppliedJobsFragment

import app.base.BaseActivity
import base.OnSnackbarDismissedListener
import base.PostedRunnable

import br.com.melratra.app.vagas.empregos.R

import candidate.CandidateRepository

import com.melratra.app.MelratraApplication
import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.config.domain.ErrorMessage
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.repository.JobFilterRepository
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import com.melratra.app.feature.register.view.RegisterView
import com.melratra.app.feature.user.domain.CivilStatus
import com.melratra.app.feature.user.domain.Gender
import com.melratra.app.feature.user.domain.UserProfileForEditResponse
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.WithinAppServiceConnection
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

import dd.Task

import homepresenter.FeedPresenter
import homeview.FeedFragment

import input.InputState

import java.io.IOException

import jobs.AppliedJobsPresenter
import jobs.JobApplyPresenter
import jobs.JobListPresenter

import launcher.ActivityResultHost

import listing.ListingPresenter
import listingview.ListingFragment

import app.location.picker.OnLocationSelectedListener
import app.location.LocationSelectionPresenter

import onboarding.OnBoardingPresenter

import app.profile.callbacks.EditProfilePresenter
import profile.ProfilePresenter
import profile.ProfileSettings

import registerflow.RegisterPresenter

import repository.ResponseHandler

import state.RequestState

import task.CompletionTask

import ui.ViewVisibility

import util.DateUtil
import util.StringUtil

import views.ActionView

/** Dispatches listener and callback invocations to [target], choosing the behaviour by [kind]. */
class ListenerAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : MarketingCloudSdk.InitializationListener,
    io.reactivex.functions.Function<Any?>,
    BaseActivity.OnSnackbarShownListener,
    io.reactivex.functions.Action,
    io.reactivex.functions.Consumer<Any?, Any?>,
    OnSnackbarDismissedListener,
    OnLocationSelectedListener,
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult>,
    ob.a_2.a_3,
    com.google.android.gms.tasks.Continuation<Bundle, String>,
    com.google.android.gms.tasks.OnCompleteListener<Void>,
    MarketingCloudSdk.WhenReadyListener,
    SFMCSdkReadyListener
{
    // Only RESULT_OK runs the host's onResultOk; a cancelled or any other result code is ignored.
    override fun onActivityResult(result: ActivityResult) {
        val p = target as ActivityResultHost
        if (result.resultCode == Activity.RESULT_OK) {
            p.onResultOk.invoke()
        }
    }

    // Kinds 4, 5, 12 and 20 have their own branches; every other kind treats target as
    // ProfileSettings and t as a Map.
    override fun accept(t: Any?) {
        when (kind) {
            4 -> (target as ResponseHandler).handleResponse(t as retrofit2.Response<*>)
            // The flags are set before the error is emitted, so a subscriber reacting to it
            // already sees loading false and error true.
            5 -> {
                val presenter = target as RequestState
                with(presenter) {
                    isLoading = false
                    isError = true
                }
                val subject = presenter.errorSubject
                // Only emit the error when someone is subscribed.
                if (subject.d.get().isNotEmpty()) {
                    subject.onError(Throwable())
                }
            }
            12 -> (target as CompletionTask).callback.run()
            // Fills the edit-profile form: stores the e-mail, hides loading, records city, civil
            // status and gender on the presenter, then writes each field of the view's binding.
            20 -> {
                val p = target as EditProfilePresenter
                val user = (t as UserProfileForEditResponse).data
                p.storage.save(user.email, "LAST_EMAIL_REGISTERED")
                p.getView().hideLoading()
                p.city = user.city
                // An unknown marital status or gender string makes valueOf throw; the catch turns
                // that into null instead of failing the whole fill.
                p.civilStatus = try {
                    CivilStatus.valueOf(user.maritalStatus)
                } catch (e: Exception) {
                    null
                }
                p.gender = try {
                    Gender.valueOf(user.gender)
                } catch (e: Exception) {
                    null
                }
                val activity = p.getView()
                // The area code is prefixed only when the number is not empty: area code 11 and
                // number 987654321 give 11987654321, while an empty number is kept as it is, so
                // the area code never shows alone; a null number gives an empty string.
                val phoneRes = if (user != null && user.phoneRes != null) {
                    val areaCodeRes = user.areaCodeRes
                    val phone = user.phoneRes
                    (if (!StringUtil.isEmpty(phone)) "$areaCodeRes$phone" else phone) ?: ""
                } else {
                    ""
                }
                val phoneCel = if (user.phoneCel != null) {
                    val areaCodeCel = user.areaCodeCel
                    val phone = user.phoneCel
                    (if (!StringUtil.isEmpty(phone)) "$areaCodeCel$phone" else phone) ?: ""
                } else {
                    ""
                }
                activity.binding.nameInput.setValue(user.name)
                activity.binding.emailInput.setValue(user.email)
                activity.binding.cellPhoneInput.setValue(phoneCel)
                activity.binding.homePhoneInput.setValue(phoneRes)
                if (!StringUtil.isEmpty(user.address)) {
                    activity.binding.addressInput.setValue(user.address)
                }
                if (!StringUtil.isEmpty(user.zipCode)) {
                    activity.binding.zipCodeInput.setValue(user.zipCode)
                }
                val addressNumber = user.addressNumber
                // An address number of 0 counts as unset: 0 and null leave the field untouched,
                // and 123 shows as 123.
                if (addressNumber != null && "0" != addressNumber.toString()) {
                    activity.binding.addressNumberInput.setValue(addressNumber.toString())
                }
                activity.binding.addressComplementInput.setValue(user.addressComp)
                if (!StringUtil.isEmpty(user.neighborhood)) {
                    activity.binding.neighborhoodInput.setValue(user.neighborhood)
                }
                val city = (activity.presenter as EditProfilePresenter).city
                if (city != null) {
                    activity.binding.cityInput.setValue(city.toString())
                }
                // The all-zero date marks a missing birth date and leaves the field untouched;
                // 1990-05-17 is shown as 17/05/1990, and a value that fails to parse clears the
                // field.
                if (!StringUtil.isEmpty(user.dateBirth) && "0000-00-00" != user.dateBirth) {
                    try {
                        val date = DateUtil.parse(user.dateBirth, "yyyy-MM-dd")
                        activity.binding.birthDateInput.setValue(DateUtil.format(date, "dd/MM/yyyy"))
                    } catch (e: Exception) {
                        activity.binding.birthDateInput.setValue("")
                    }
                }
                if (user.gender != null) {
                    try {
                        val gender = Gender.valueOf(user.gender)
                        activity.binding.genderInput.setValueRes(gender.resId)
                        activity.genderAdapter.selectedItem = gender
                    } catch (e: Exception) {
                        // Unknown value: the field stays unset.
                    }
                }
                if (user.maritalStatus != null) {
                    try {
                        val status = CivilStatus.valueOf(user.maritalStatus)
                        activity.binding.civilStatusInput.setValueRes(status.resId)
                        activity.civilStatusAdapter.selectedItem = status
                    } catch (e: Exception) {
                        // Unknown value: the field stays unset.
                    }
                }
            }
            else -> (target as ProfileSettings).update(t as Map<*, *>)
        }
    }

    // Kind 1 passes an ErrorMessage to the flow's error handler, kind 10 maps a Retrofit response
    // through the job filter repository, and every other kind maps it through the candidate
    // repository.
    override fun apply(s: Any?): Any? = when (kind) {
        1 -> ObservableRequestFlow.handleErrorMessage(target as ObservableRequestFlow, s as ErrorMessage)
        10 -> (target as JobFilterRepository).mapResponse(s as retrofit2.Response)
        else -> (target as CandidateRepository).mapResponse(s as retrofit2.Response)
    }

    override fun b(): Any? {
        val p = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
        p.i.a()
        return null
    }

    override fun onLocationSelected(location: Location) {
        val activity = target as LocationSelectionActivity
        val presenter = activity.presenter as LocationSelectionPresenter
        // The chosen location, the activity's selected state and the presenter go into a
        // PresenterAction with code 1, which the presenter then executes.
        presenter.execute(PresenterAction(location, activity.selectedState, presenter, 1))
    }

    // Acts only when the Marketing Cloud SDK finished with degraded functionality; every other
    // status is ignored.
    override fun complete(status: InitializationStatus) {
        val app = target as MelratraApplication
        if (status.status() == InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
            val googleApiAvailability =  com.google.android.gms.common.GoogleApiAvailability.d
            val errorCode = status.playServicesStatus()
            // The Play services status code reported by the SDK drives the resolution intent; when
            // no intent comes back, a null PendingIntent is passed on.
            val intent =  googleApiAvailability.a(app, "n", errorCode)
            val resolutionPendingIntent =
                intent?.let { PendingIntent.getActivity(app, 0, it, uc.d_2.a or PendingIntent.FLAG_UPDATE_CURRENT) }
            googleApiAvailability.f(app, errorCode, resolutionPendingIntent)
        }
    }

    // The retry runs when the snackbar is shown: errors are cleared and the current page is
    // requested again, without advancing the page number.
    override fun onSnackbarShown(snackbar: Snackbar) {
        val p = target as JobListPresenter
        p.clearErrors()
        p.loadPage(p.currentPage)
        snackbar.b(3)
    }

    override fun onSnackbarDismissed(snackbar: Snackbar) {
        (target as BaseActivity).finish()
    }

    // Turns the reply Bundle into a token or an IOException, checking registration_id, then
    // unregistered, then error. Error RST becomes INSTANCE_ID_RESET, and any other error, such as
    // TIMEOUT, is thrown as its own message. A null bundle, or one with none of these keys, ends
    // in SERVICE_NOT_AVAILABLE, and the latter case is also logged with a stack trace.
    override fun f(task: Task<Bundle>): String {
        val result: Bundle? = task.m(IOException::class.java)
        if (result == null) throw IOException("SERVICE_NOT_AVAILABLE")
        val token = result.getString("registration_id")
        if (token != null) return token
        val unregistered = result.getString("unregistered")
        if (unregistered != null) return unregistered
        val error = result.getString("error")
        if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
        if (error != null) throw IOException(error)
        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    // Reloads through the presenter when one is set, then resets the scroll listener to page 0
    // with previousTotal 0 and loading true; each assignment is skipped if the listener is null.
    override fun onRefresh() {
        val f = target as FeedFragment
        (f.presenter as FeedPresenter?)?.reload()
        f.scrollListener?.previousTotal = 0; f.scrollListener?.currentPage = 0; f.scrollListener?.loading = true
    }

    // The task's outcome is not inspected, so the bridge call is the same on success, failure or
    // cancellation.
    override fun onComplete(task: Task<Void>) {
        val bridge = target as WithinAppServiceConnection.a_2
        bridge.b.d(null)
    }

    // Here target must be an Event; the event and the ready SDK go to a static helper.
    override fun ready(sdk: MarketingCloudSdk) {
        com.salesforce.marketingcloud.events.i_2.c(target as Event, sdk)
    }

    // Kinds 3, 6, 7, 8, 13, 15, 16 and 18 have branches; any other kind treats target as
    // ProfilePresenter and hides its loading.
    override fun run() {
        when (kind) {
            3 -> ((target as ActionPresenter).getView() as ActionView).showResult()
            // Shows the empty state for applied jobs, and is skipped when the presenter has no
            // view: it sends the empty-list event and screen, hides the list and the scroll-to-top
            // button, and shows the title and the message.
            6 -> {
                val view = (target as AppliedJobsPresenter).getView() as AppliedJobsFragment?
                if (view != null) {
                    (view.presenter as AppliedJobsPresenter).sendEvent("ct_Msg_Cvs_Env_Vazio")
                    (view.presenter as AppliedJobsPresenter).sendScreen("meus-cvs-enviados_vazio")
                    ViewVisibility.hide(view.binding.appliedJobsList)
                    ViewVisibility.hide(view.binding.fbScrollToTop)
                    ViewVisibility.show(view.binding.titleCvSent)
                    ViewVisibility.show(view.binding.notHasApplies)
                    // The runnable is posted on the list, so it runs later on the UI thread, after
                    // the visibility changes above.
                    view.binding.appliedJobsList.post(PostedRunnable(2, view))
                    view.binding.emptyStateButton.setOnClickListener(AppliedJobsClickListener(view, 1))
                }
            }
            // With a view attached, the CV selector is disabled and labelled with the
            // one-available-CV text.
            7 -> {
                val activity = (target as JobApplyPresenter).getView() as JobApplyActivity?
                if (activity != null) {
                    activity.binding.cvSelector.setEnabled(false)
                    val string = activity.getString(R.string.label_one_available_cv)
                    activity.binding.cvSelector.setLabel(string)
                    activity.binding.cvSelector.setState(InputState.DISABLED)
                }
            }
            // Kind 8 needs this empty branch; without it, kind 8 would fall into the else branch
            // and be treated as a ProfilePresenter.
            8 -> {
                // Nothing to do for this callback.
            }
            13 -> {
                // Switches to the home tab only when the feed's host activity is a HomeActivity; a
                // missing view or any other host does nothing.
                val fragment = (target as FeedPresenter).getView() as FeedFragment?
                if (fragment != null) {
                    val activity = fragment.baseActivity
                    if (activity is HomeActivity) {
                        activity.selectHomeTab()
                    }
                }
            }
            15 -> ((target as OnBoardingPresenter).getView() as OnBoardingActivity).finishOnBoarding()
            16 -> ((target as RegisterPresenter).getView() as RegisterView).showNextStep()
            18 -> ((target as ListingPresenter).getView() as ListingFragment?)?.stopRefreshing()
            else -> (target as ProfilePresenter).getView().hideLoading()
        }
    }

    // Here target must be an Array of SFMC events; the cast is unchecked, so a wrong element type
    // is not caught at this line.
    override fun ready(sdk: SFMCSdk) {
        @Suppress("UNCHECKED_CAST")
        SFMCSdk.Companion.a(target as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>, sdk)
    }
}
