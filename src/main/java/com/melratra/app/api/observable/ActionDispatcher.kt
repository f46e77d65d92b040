/*
 * Runs many small callbacks through one class. The integer kind picks a branch, and target is cast
 * to the type that branch expects. It implements the RxJava Action, Consumer and Function
 * interfaces plus reload, location-selected and purchases-updated listeners. run covers the Action
 * kinds, accept the Consumer kinds and apply the response-mapping kinds, while the three listener
 * methods ignore kind. Each caller must pair a kind with a target of the matching type; otherwise
 * the cast in that branch throws ClassCastException, and any kind a method does not list falls
 * into its else branch.
 */
package com.melratra.app.api.observable

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.callbacks.RecoverPasswordPresenter
import auth.ViewCommand

import billing.PurchasesListener

import br.com.melratra.app.vagas.empregos.R

import cache.Cache

import com.android.billingclient.api.Purchase
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.auth.view.RecoverPasswordActivity
import com.melratra.app.feature.config.domain.resume.PercentageCv
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.repository.ReloadCallback
import com.melratra.app.feature.job.view.JobActivity
import com.melratra.app.feature.job.view.JobFilterCitiesActivity
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import com.melratra.app.feature.policy.view.PolicyActivity
import com.melratra.app.feature.register.domain.UserValidatedResponse
import com.melratra.app.feature.register.view.RegisterFragment
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.view.DownloadResumeActivity

import cv.PercentageCvRepository

import app.di.ServiceLocator

import form.FormPresenter

import formview.FormFragment

import job.JobDescriptionPresenter
import app.job.presenter.JobDetailPresenter
import app.job.presenter.JobFilterCitiesPresenter
import app.job.presenter.JobListPresenter
import app.job.presenter.VisualizedJobsPresenter
import app.job.presenter.RecommendedJobsPresenter

import jobview.JobDescriptionView
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.JobSectionsFragment

import app.location.LocationSelectionPresenter

import app.location.picker.OnLocationSelectedListener

import logging.ErrorLogger

import retrofit2.Response

import onboarding.OnBoardingPresenter

import app.register.ConsentPresenter

import purchase.PurchaseViewModel

import review.ReviewPresenter

import app.review.ReviewAppFragment

import app.register.TermsPresenter
import app.register.RegisterPresenter

import app.createaccount.AccessCredentialFragment

import registration.UserValidationRepository

import resume.DownloadResumePresenter
import resume.ResumeDeletePresenter
import resume.ResumeEditPresenter
import resume.ResumeListPresenter
import resume.ResumePresenter
import resume.ResumeSectionPresenter
import resume.ResumeViewCommand

import resumeview.ResumeDeleteView
import resumeview.ResumeSectionView

import app.returninguser.terms.ReturningUserPresenter

import task.PendingTask

/**
 * Merged action dispatcher class.
 * @param kind var indicates the call expression to be executed
 * @param target the object expression used to invoke the call expression
 */
class ActionDispatcher(@JvmField val kind: Int, @JvmField val target: Any) :
    io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Action, io.reactivex.functions.Function<Any, Any>, ReloadCallback, OnLocationSelectedListener, PurchasesListener {
    /**
     * Action entry point: most kinds either hide a presenter view's progress indicator or show an
     * error on it. Any kind not listed below is treated as a ResumePresenter in the else branch.
     */
    override fun run() {
        when (kind) {
            2 -> {
                val action = target as RecoverPasswordPresenter
                // The nullable cast returns null when the presenter has no attached view, so the
                // hide call is skipped instead of failing.
                val view = action.getView() as RecoverPasswordActivity?
                view?.hideProgressDialog()
            }

            4 -> {
                val action = target as JobFilterCitiesPresenter
                val view = action.getView() as JobFilterCitiesActivity?
                view?.hideProgressDialog()
            }

            5 -> {
                val action = target as VisualizedJobsPresenter
                val activity = action.getView() as JobActivity?
                if (activity != null) {
                    val bundle = Bundle()
                    bundle.putString("SELECTED_FRAGMENT", "JOB_SEARCH_ARRAY")
                    activity.navigateTo(HomeActivity::class.java, true, bundle)
                }
            }

            6 -> {
                val action = target as JobDetailPresenter
                val view = action.getView()
                if (view != null) {
                    // Removes every item from the job detail toolbar's menu, and only while the
                    // view is attached.
                    view.binding.toolbar.menu.clear()
                }
            }

            7 -> {
                val action = target as JobListPresenter
                val view = action.getView() as JobSectionsFragment?
                view?.onLoadError()
            }

            8 -> {
                // Unlike the nullable casts in other branches, this cast needs an attached view,
                // because a null view makes the cast throw.
                val action = target as RecommendedJobsPresenter
                (action.getView() as RecommendedJobsActivity).hideProgressDialog()
            }

            9 -> {
                val action = target as JobDescriptionPresenter
                val view = action.getView() as JobDescriptionView
                // The message text is resolved from resources through the view itself.
                view.showMessage(view.getString(R.string.error_load_job))
            }

            12 -> {
                val action = target as LocationSelectionPresenter
                val activity = action.getView()
                // Clears the chosen location and the search text and turns search off before
                // loadLocations runs; getView() is used without a null check, so this kind expects
                // an attached view.
                activity.selectedLocation = null
                activity.binding.searchField.input.setText("")
                action.getView().setSearchActive(false)
                action.loadLocations()
            }

            15 -> {
                val action = target as FormPresenter
                val view = action.getView() as FormFragment?
                view?.stopLoading()
            }

            16 -> {
                val action = target as OnBoardingPresenter
                val activity = action.getView() as OnBoardingActivity
                // Because of request code 101, the login result returns to OnBoardingActivity's
                // onActivityResult under that code.
                activity.startActivityForResult(
                    Intent(activity, LoginActivity::class.java),
                    101
                )
            }

            18 -> {
                val action = target as ConsentPresenter
                val view = action.getView() as PolicyActivity?
                view?.hideProgressDialog()
            }

            19 -> {
                val action = target as TermsPresenter
                val view = action.getView() as AccessCredentialFragment?
                if (view != null) {
                    // Flags the password input as failing validation; nothing happens when the
                    // fragment is detached.
                    view.binding.passwordInput.setHasErrorOnPasswordValidation(true)
                }
            }

            20 -> {
                val action = target as RegisterPresenter
                val view = action.getView() as RegisterFragment?
                view?.stopLoading()
            }

            22 -> {
                val action = target as ReturningUserPresenter
                val activity = action.getView() as ReturningUserActivity?
                activity?.showRequestError()
            }

            23 -> {
                val action = target as ReviewPresenter
                val view = action.getView() as ReviewAppFragment?
                if (view != null) {
                    view.showToast(view.getString(R.string.rating_not_selected_error))
                }
            }

            24 -> {
                // The view is fetched and cast twice: loading is dismissed first, then a DELETE
                // transaction is reported with no payload.
                val requestFlow = target as ResumeDeletePresenter
                (requestFlow.getView() as ResumeDeleteView).dismissLoading()
                (requestFlow.getView() as ResumeDeleteView).notifyTransaction(Transaction.DELETE, null)
            }

            25 -> {
                val requestFlow = target as DownloadResumePresenter
                (requestFlow.getView() as DownloadResumeActivity?)?.hideLoading()
                // The same view, taken as an Activity, returns result code -99 with
                // APPLY_BLOCKED_COMPANY_ERROR set to true and then finishes, so the screen that
                // started it for a result gets both.
                val activity = requestFlow.getView() as Activity?
                if (activity != null) {
                    activity.setResult(-99, Intent().putExtra("APPLY_BLOCKED_COMPANY_ERROR", true))
                    activity.finish()
                }
            }

            else -> {
                // Fallback for every unlisted kind; it calls getView() with no null check.
                val requestFlow = target as ResumePresenter
                requestFlow.getView().showLoadError()
            }
        }
    }

    /**
     * Consumer entry point. For kinds 0, 1 and the else branch, t must be a Throwable or the cast
     * fails, while kinds 14, 27 and 28 ignore t.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val action = target as CompletableRequestFlow
                // Hands the error to the flow's static forwardError, which runs the flow's own
                // error step.
                CompletableRequestFlow.forwardError(action, t as Throwable)
            }

            1 -> {
                val action = target as SingleRequestFlow<*>
                SingleRequestFlow.forwardError(action, t as Throwable)
            }

            14 -> {
                val action = target as PendingTask
                // The emitted value is discarded, and the pending task's stored callback runs.
                action.callback.run()
            }

            27 -> {
                val requestFlow = target as ResumeEditPresenter
                // Schedules resume view command kind 2 on the presenter's view rather than
                // touching the view directly.
                requestFlow.runOnView(ResumeViewCommand(2, requestFlow))
            }

            28 -> {
                val action = target as ResumeSectionPresenter
                (action.getView() as ResumeSectionView).dismissProgress()
                (action.getView() as ResumeSectionView).showError()
            }

            else -> {
                val requestFlow = target as ResumeListPresenter
                val throwable = t as Throwable
                // The error is logged through the ServiceLocator's ErrorLogger before view command
                // kind 29 is queued on the view.
                ServiceLocator.get(ErrorLogger::class.java).log(throwable)
                requestFlow.runOnView(FlowActionDispatcher(29, requestFlow))
            }
        }
    }

    /**
     * Function entry point: it turns a Retrofit Response into a domain value through the
     * repository's mapResponse. A mapping of the wrong type fails the cast, and because the throw
     * happens inside map, RxJava delivers it downstream as onError.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            3 -> {
                val requestFlow = target as PercentageCvRepository
                val response = t as Response<*>
                return requestFlow.mapResponse(response) as PercentageCv
            }

            10 -> {
                val requestFlow = target as JobRepository
                val response = t as Response<*>
                // Because of type erasure, only the List type is checked here, not its element
                // type.
                return requestFlow.mapResponse(response) as List<*>
            }

            else -> {
                val requestFlow = target as UserValidationRepository
                val response = t as Response<*>
                return requestFlow.mapResponse(response) as UserValidatedResponse
            }
        }
    }

    /**
     * Ignores kind; target must be a JobDetailFragment, and each reload saves the job again.
     */
    override fun onReload() {
        val view = target as JobDetailFragment
        view.saveJob()
    }

    override fun onLocationSelected(location: Location) {
        val activity = target as LocationSelectionActivity
        val presenter = activity.presenter as LocationSelectionPresenter
        // Only State locations are accepted; any other Location subtype fails this cast. The state
        // is sent to the view as command kind 10.
        val state = location as State
        presenter.runOnView(ViewCommand(10, presenter, state))
    }

    /**
     * Ignores kind. An empty list always emits false. Otherwise, a purchase in state 2 sets
     * purchaseDetected to true, which is never reset here. needsAcknowledge emits true only when
     * the cached USER_ACK_GOOGLE id differs from the current user's id. Example: cache "u1" with
     * current user "u1" gives false, and current user "u2" gives true.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        val action = target as PurchaseViewModel
        if (purchases.isNotEmpty()) {
            val isThereAcknowledgedPurchase = purchases.any { it.purchaseState == 2 }
            if (isThereAcknowledgedPurchase) {
                action.purchaseDetected.value = true
            }
            // Acknowledged purchases are counted only for the second branch, and a matching user
            // ends with false either way.
            val filteredPurchases = purchases.filter { it.isAcknowledged }
            // A missing cache entry gives null, which differs from any non-null user id and so
            // leads to true below.
            val acknowledgedUser = (action.cache.value as Cache).get("USER_ACK_GOOGLE") as String?
            val hasGoogleAlreadyBeenHandled = acknowledgedUser == action.currentUser().getId()
            if (!hasGoogleAlreadyBeenHandled) {
                action.needsAcknowledge.j(true)
            } else if (acknowledgedUser == action.currentUser().getId() && filteredPurchases.isNotEmpty()) {
                action.needsAcknowledge.j(false)
            } else {
                action.needsAcknowledge.j(false)
            }
        } else {
            action.needsAcknowledge.j(false)
        }
    }
}
