package com.melratra.app.api.observable

import android.content.Intent
import app.competitiveness2.JobSearchFragment
import app.curriculum.CourseCompsFragment
import app.errors.MessagesPresenter
import app.job.presenter.JobFilterCitiesPresenter
import app.job.presenter.JobSearchPresenter
import app.job.presenter.RecommendedJobsPresenter
import app.location.LocationSelectionPresenter
import app.location.LocationStateUpdater
import app.location.picker.OnLocationSelectedListener
import app.network.ScreenActions
import app.profile.callbacks.CourseCompsPresenter
import app.profile.callbacks.ResumeDownloadPresenter
import app.register.ConsentPresenter
import billing.PurchasesListener
import br.com.melratra.app.vagas.empregos.R
import chat.MessagesFragment
import com.android.billingclient.api.Purchase
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.job.view.JobFilterCitiesActivity
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.view.DownloadResumeActivity
import onboarding.OnBoardingPresenter

/**
 * The kinds of the merged api.observable.ActionDispatcher that the callers use, each against the
 * target the caller hands in:
 * run(): 4 = city filter progress hidden, 7 = the search was saved, 8 = recommended jobs progress
 * hidden, 12 = the location picker goes back to the states, 15 = chat loading stopped before the
 * next page, 16 = onboarding opens the login screen, 20 = consent loading stopped, 24 = a
 * complementary course was removed, 25 = the apply hit a blocked company;
 * onLocationSelected(): 13 = a state picked in the location picker;
 * onPurchasesUpdated(): 17 = the checkout's acknowledged-purchase state.
 */
class ResultActions(@JvmField val kind: Int, @JvmField val target: Any) :
    io.reactivex.functions.Action, OnLocationSelectedListener, PurchasesListener {

    override fun run() {
        when (kind) {
            4 -> ((target as JobFilterCitiesPresenter).getView() as JobFilterCitiesActivity?)?.hideProgressDialog()

            7 -> {
                val presenter = target as JobSearchPresenter
                (presenter.getView() as JobSearchFragment?)?.run {
                    dismissLoading()
                    showSearchSaved()
                    showMessageResource(R.string.job_search_saved_search)
                }
            }

            8 -> ((target as RecommendedJobsPresenter).getView() as RecommendedJobsActivity).hideProgressDialog()

            12 -> {
                val presenter = target as LocationSelectionPresenter
                val activity = presenter.getView()
                // The selection and the search text are reset before the states are loaded again.
                activity.lastState = null
                activity.binding15.searchInput.setText("")
                activity.setSearchVisible(false)
                presenter.loadStates()
            }

            15 -> ((target as MessagesPresenter).getView() as MessagesFragment?)?.stopLoading()

            16 -> {
                val presenter = target as OnBoardingPresenter
                val activity = presenter.getView() as OnBoardingActivity
                // The result comes back to OnBoardingActivity with request code 101.
                activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 101)
            }

            20 -> (target as ConsentPresenter).getView()?.stopLoading()

            24 -> {
                val presenter = target as CourseCompsPresenter
                (presenter.getView() as CourseCompsFragment).dismissLoading()
                (presenter.getView() as CourseCompsFragment).saveCourseComps(Transaction.DELETE, null)
            }

            25 -> {
                val presenter = target as ResumeDownloadPresenter
                (presenter.getView() as DownloadResumeActivity?)?.hideLoading()
                val activity = presenter.getView() as DownloadResumeActivity?
                if (activity != null) {
                    // Result code -99 with APPLY_BLOCKED_COMPANY_ERROR = true tells the apply flow.
                    activity.setResult(-99, Intent().putExtra("APPLY_BLOCKED_COMPANY_ERROR", true))
                    activity.finish()
                }
            }

            else -> throw IllegalStateException("ResultActions kind $kind is no action")
        }
    }

    override fun onLocationSelected(location: Location) {
        val activity = target as LocationSelectionActivity
        val presenter = activity.presenter as LocationSelectionPresenter
        // Only a State is accepted; the picked state is shown and its cities are loaded.
        val state = location as State
        presenter.runOnView(LocationStateUpdater(state, presenter, null))
    }

    /** The same acknowledged-purchase check as the checkout's other purchase query. */
    override fun onPurchasesUpdated(purchases: List<Purchase>) = ScreenActions(19, target).onPurchases(purchases)
}
