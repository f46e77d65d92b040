/*
 * Presents the home activity. It reaches its services through lazies filled by the provider
 * objects, turns an incoming intent into the extras that pick the home fragment, and serves the
 * drawer's subscribe, unsubscribe and logout entries. Those entries hand mode-numbered Action
 * objects to runGuarded, and the actions call back into this presenter's view and tracking
 * methods.
 */
package app.home.menu

import android.content.Intent
import android.os.Bundle
import auth.AuthRepository
import app.callback.BasePresenter
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.planscreen.view.PlansScreenActivity
import com.melratra.app.feature.user.view.ProfileFragment
import errors.ErrorReporter
import app.callbacks2.MessageCounter
import app.routes.RoutePath
import app.profile.model.UserSession
import app.storage.KeyValueStore

class HomePresenter2 : BasePresenter<HomeActivity>() {

    /**
     * A lazy given only an initializer uses the synchronized mode, so concurrent first reads still
     * resolve each service from the ServiceLocator once.
     */
    val userData: kotlin.Lazy<UserSession> = lazy(UserDataProvider)
    val accountService: kotlin.Lazy<MessageCounter> = lazy(AccountServiceProvider)
    val eventsRepository: kotlin.Lazy<EventsRepository> = lazy(
        EventsRepositoryProvider
    )
    val adsService: kotlin.Lazy<KeyValueStore> = lazy(AdsServiceProvider)
    val errorReporter: kotlin.Lazy<ErrorReporter> = lazy(ErrorReporterProvider)
    val session: kotlin.Lazy<AuthRepository> = lazy(SessionProvider)
    val featureFlags: kotlin.Lazy<FeatureFlags> = lazy(FeatureFlagsProvider)

    /**
     * Each flag is read from FeatureFlags on first access and then cached, so later flag changes
     * are not seen by this presenter.
     */
    val lpCheckoutEnabled = lazy(::lpCheckoutEnabledFun)

    val lockedCheckoutMenu = lazy(::lockedCheckoutMenuFun)

    private fun lpCheckoutEnabledFun(): Boolean {
        return featureFlags.value.isLpCheckoutEnable()
    }

    private fun lockedCheckoutMenuFun(): Boolean {
        return featureFlags.value.isLockedCheckoutMenu()
    }

    fun getEventsRepository(): EventsRepository {
        return eventsRepository.value
    }

    fun resolveDeepLink(currentIntent: Intent, savedInstanceBundle: Bundle?): Bundle {
        // A non-null saved bundle is returned untouched and the intent is not examined, so none of
        // the side effects below run.
        if (savedInstanceBundle != null) {
            return savedInstanceBundle
        }
        var newExtras = Bundle()
        val data = currentIntent.data
        // There are three cases. A "/home" path reads the query; any other non-empty path maps to
        // a RoutePath; and no data or an empty path falls back to the intent's extras.
        if ("/home" == data?.path) {
            val data2 = currentIntent.data
            if (data2 != null) {
                val query = data2.query
                if (query != null) {
                    // The route args are added to the intent's own extras first, so the later copy
                    // of those extras carries them into the result.
                    if (query.contains("PROFILE")) {
                        val code: Int = ProfileFragment.DEFAULT_CODE
                        currentIntent.putExtras(ProfileFragment.DeeplinkRouteArgs.buildArgs(query))
                    }
                    if (query.contains("UPGRADE")) {
                        val homeActivity = view
                        // The plans screen starts as a side effect, only for users where
                        // isUserNewMelratraPlan is true.
                        if (homeActivity.userSession.value.user.isUserNewMelratraPlan) {
                            homeActivity.startActivityClass(PlansScreenActivity::class.java, false)
                        }
                    }
                    var selectedFragment = ""
                    // The fragment name is the query up to the first "&", so "PROFILE&tab=2" gives
                    // "PROFILE". With no "&", or one at index 0, the whole query is used.
                    if (query.isNotEmpty()) {
                        val first = query.indexOf("&")
                        selectedFragment = query.substring(0, if (first > 0) first else query.length)
                    }
                    newExtras.putString("SELECTED_FRAGMENT", selectedFragment)
                    // putAll runs after SELECTED_FRAGMENT is set, so an intent extra with that key
                    // overrides it. A null query leaves the returned bundle empty.
                    if (currentIntent.extras != null) {
                        newExtras.putAll(currentIntent.extras)
                    }
                }
            }
        } else {
            val data3 = currentIntent.data
            val path: String? = data3?.path
            if (!path.isNullOrEmpty()) {
                val data4 = currentIntent.data
                if (data4 != null) {
                    val path2 = data4.path
                    if (path2 != null) {
                        val selectedFragment: Bundle = Bundle()
                        // Only an exact path match counts; with no match, SELECTED_FRAGMENT is
                        // stored as null.
                        val selected = RoutePath.values().firstOrNull { it.path == path2 }
                        selectedFragment.putString("SELECTED_FRAGMENT", selected?.toString())
                        if (path2.isNotEmpty() && path2.contains("/pagamento-candidato/")) {
                            val homeCheckout = view
                            if (homeCheckout.userSession.value.user.isUserNewMelratraPlan) {
                                homeCheckout.startActivityClass(PlansScreenActivity::class.java, false)
                            }
                        }
                        // In this branch the intent's extras are not copied, so the result holds
                        // only SELECTED_FRAGMENT.
                        newExtras = selectedFragment
                    }
                }
            } else {
                val extras = currentIntent.extras
                if (extras != null) {
                    // The intent's own extras bundle is returned, not a copy; if there are none,
                    // the result is an empty bundle.
                    newExtras = extras
                }
            }
        }
        return newExtras
    }

    fun trackEvent(event: String) {
        getEventsRepository().trackEvents(event, null, null, view)
    }

    /** The unread-notification counter behind the messages badge. */
    val messageCounter: MessageCounter
        get() = accountService.value

    /** Drawer SUBSCRIBE: tracks the click, then the landing page or the plans screen (ReactivateAction). */
    fun preSubscribeValidation() {
        runGuarded(ReactivateAction(this, 0))
    }

    /** Drawer UNSUBSCRIBE: tracks the click and opens the cancellation screen (AbTestAction mode 1). */
    fun preUnsubscribeValidation() {
        runGuarded(AbTestAction(this, 1))
    }

    /**
     * Drawer LOGOUT: the session's tokens are sent to sign out (TaskDispatcher 2); its handlers end
     * the session here and start the app over from its launcher.
     */
    fun preLogoutValidation() {
        trackEvent("ct_Menu_Configuracoes_Logout")
        // A missing user or token leaves both Authorization values null, and the click has already
        // been tracked either way.
        val token = userData.value.user?.token
        runGuarded(app.callbacks.TaskDispatcher(2, this, com.melratra.app.feature.auth.domain.Authorization(token?.accessToken, token?.refreshToken)))
    }
}
