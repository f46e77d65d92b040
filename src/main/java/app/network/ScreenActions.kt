/*
 * Carries every screen step listed above in one type that serves as an RxJava Action, an RxJava
 * Consumer, a purchase listener and a text callback. Only run() branches on kind, and its branches
 * cast target to the presenter that kind expects, so a mismatched target throws
 * ClassCastException. accept, onPurchases and invoke ignore kind and always cast target to one
 * fixed type each. An unknown kind in run() throws IllegalStateException.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.view.View
import app.benefits.HomeFragment
import app.callbacks.ForgotPasswordPresenter
import app.callbacks.LoginConsentPresenter
import app.di.ServiceLocator
import chat.MessagesFragment
import app.errors.MessagesPresenter
import app.home.LocationRepository
import app.home.menu.HomePresenter
import app.image.request.TextUtils2
import app.location.LocationSelectionPresenter
import app.payment.checkout.CheckoutViewModel
import app.profile.callbacks.ResumeDownloadPresenter
import app.register.ConsentPresenter
import app.storage.KeyValueStore
import com.android.billingclient.api.Purchase
import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.feature.auth.view.ForgotPasswordActivity
import com.melratra.app.feature.auth.view.LoginConsentActivity
import com.melratra.app.feature.auth.view.RecoverPasswordActivity
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import com.melratra.app.feature.user.view.DownloadResumeActivity
import onboarding.OnBoardingRegisterPresenter
import purchases.OnPurchasesListener

/**
 * The view actions and listeners the screens build as (kind, target):
 * run(): 3 = forgot password opens the recovery screen, 4 = login consent accepted, 7 = inactive
 * account opens the returning-user screen, 17 = chat loading hidden, 18 = plan-site text shown or
 * hidden, 21 = consent loading hidden, 24 = resume downloaded, back to the apply flow;
 * accept(): 13 = a bookmark failure handed to its handler;
 * onPurchases(): 19 = the checkout's acknowledged-purchase state;
 * invoke(text): 15 = the city search of the location picker.
 */
class ScreenActions(val kind: Int, val target: Any?) :
    io.reactivex.functions.Action,
    io.reactivex.functions.Consumer<Any?>,
    OnPurchasesListener,
    (String) -> Unit {

    override fun run() {
        // Any kind without a branch here falls to the throwing else, so a new action kind needs
        // its own branch.
        when (kind) {
            3 -> {
                // Kinds 3, 4 and 21 cast the view as non-null, so they expect the screen to still
                // be attached; kinds 7, 17 and 24 skip their work when the view is null.
                val presenter = target as ForgotPasswordPresenter

                (presenter.getView() as ForgotPasswordActivity)
                    .openActivity(RecoverPasswordActivity::class.java, false)
            }

            4 -> {
                val presenter = target as LoginConsentPresenter
                val activity = presenter.getView() as LoginConsentActivity

                activity.hideLoading()
                // The result code is set before finish() so the calling screen receives it.
                activity.setResult(52546)
                activity.finish()
            }

            7 -> {
                val presenter = target as HomePresenter
                val fragment = presenter.getView() as HomeFragment?
                if (fragment != null) {
                    fragment.getBaseActivity().openActivity(ReturningUserActivity::class.java, true)
                }
            }

            17 -> {
                val presenter = target as MessagesPresenter
                val fragment = presenter.getView() as MessagesFragment?
                fragment?.hideLoading()
            }

            18 -> {
                val presenter = target as OnBoardingRegisterPresenter
                val activity = presenter.getView()
                if (activity != null) {
                    // The plan-site text is the layout's HTML text view (txvInterestPlanSite).
                    val message = activity.binding.descriptionText
                    // GONE, not INVISIBLE, so the hidden text takes no space in the layout.
                    message.visibility = if (presenter.isPlanSiteVisible.value) View.VISIBLE else View.GONE
                }
            }

            21 -> {
                val presenter = target as ConsentPresenter
                val fragment = presenter.getView() as ProfessionalProfileFragment

                fragment.hideLoading()
            }

            24 -> {
                val presenter = target as ResumeDownloadPresenter
                val activity = presenter.getView() as DownloadResumeActivity?
                activity?.hideLoading()

                // The view is read a second time here; when it is null, no result is set and the
                // activity stays open.
                val downloadResumeActivity = presenter.getView() as DownloadResumeActivity?
                if (downloadResumeActivity != null) {
                    val result = Intent()
                    // A null applyInfo puts a null extra, so the caller gets no job ad detail.
                    result.putExtra("JOB_AD_DETAIL", downloadResumeActivity.applyInfo?.jobAdDetail)
                    downloadResumeActivity.setResult(Activity.RESULT_OK, result)
                    downloadResumeActivity.finish()
                }
            }

            else -> throw IllegalStateException("ScreenActions kind $kind is no action")
        }
    }

    override fun accept(t: Any?) {
        // A t that is not a Throwable throws ClassCastException before the handler runs.
        @Suppress("UNCHECKED_CAST")
        (target as (Throwable) -> Unit).invoke(t as Throwable)
    }

    override fun onPurchases(purchases: List<Purchase>) {
        val viewModel = target as CheckoutViewModel

        if (purchases.isNotEmpty()) {
            // 2 is the pending purchase state
            val hasPending = purchases.any { it.purchaseState == 2 }
            if (hasPending) {
                viewModel.isPurchaseAcknowledged.postValue(false)
            }

            val unacknowledged = purchases.filter { !it.isAcknowledged }
            // A missing USER_ACK_GOOGLE entry gives null, which matches the session user only if
            // the session id is also null.
            val ackUser = (viewModel.storage.value as KeyValueStore).get("USER_ACK_GOOGLE") as String?
            val acknowledged = viewModel.isPurchaseAcknowledged

            // Unacknowledged purchases still count as acknowledged when the user stored under
            // USER_ACK_GOOGLE is the session user.
            if (unacknowledged.isNotEmpty() && ackUser != viewModel.getUserSession().getUserId()) {
                // Example: one purchase with isAcknowledged false, stored user "A", session user
                // "B", so the result is false. With session user "A" instead, or with every
                // purchase acknowledged, the result is true.
                acknowledged.setValue(false)
            } else {
                acknowledged.setValue(true)
            }
        } else {
            viewModel.isPurchaseAcknowledged.setValue(true)
        }
    }

    /** The typed text searched among the chosen state's cities; no state, no search. */
    override fun invoke(query: String) {
        val activity = target as LocationSelectionActivity
        val state = activity.lastState ?: return
        val presenter = activity.presenter as LocationSelectionPresenter
        // The query is lowercased and stripped of accents once here; each city name is then
        // compared to it by matchesIgnoringAccents.
        val searched = TextUtils2.removeAccents(query.lowercase())
        // The chosen state's cities are fetched by its id and filtered before they reach the view.
        // On success, updateLocations gets the filtered list with DispatchCallback kind 17. The
        // error handler does nothing, so a failed fetch leaves the shown list unchanged.
        presenter.subscribeMaybe(
            ServiceLocator.get(LocationRepository::class.java).getCities(state.id.toLong())
                .map { cities -> cities.filter { TextUtils2.matchesIgnoringAccents(it.name, searched) } },
            { cities -> presenter.runGuarded { view -> view.updateLocations(false, cities, DispatchCallback(17, view)) } },
            { _: Throwable -> }
        )
    }
}
