/*
 * Opens the home screen through a deeplink built from the app scheme resource, passing routing
 * data in the query string. It also exposes the key-value store and key used for a navigation
 * saved before sign-in. The navigator and the companion open method both build
 * home?PROFILE&area=<route name> URLs and start HomeActivity via
 * BaseActivity.startActivityWithOptions.
 */
package app.deeplink

import app.base.BaseActivity
import app.di.ServiceLocator
import app.storage.KeyValueStore
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.user.view.ProfileFragment

class DeeplinkHelper {

    /**
     * Resolved when the helper is constructed, so KeyValueStore must already be registered in
     * ServiceLocator.
     */
    val preferences: KeyValueStore = ServiceLocator.getService(KeyValueStore::class.java)
    val currentDeeplinkKey = "CURRENT_DEEPLINK"

    /** The store and key of a navigation saved before sign-in (a SavedNavigation), restored once on home. */
    val store: KeyValueStore get() = preferences
    val storageKey: String get() = currentDeeplinkKey

    object DeeplinkNavigator {
        @JvmStatic
        fun navigateHome(
            activity: BaseActivity,
            urlWithLongQueryParameters: String
        ) {
            val deep = activity.getString(R.string.app_scheme)
            activity.startActivityWithOptions(
                HomeActivity::class.java,
                false,
                null,
                "$deep://jobs.example/home?$urlWithLongQueryParameters"
            )
        }

        @JvmStatic
        fun navigateToProfileArea(
            activity: BaseActivity,
            specificArea: ProfileFragment.ProfileRoute
        ) {
            navigateHome(
                activity,
                "PROFILE&area=${specificArea.name}"
            )
        }
    }

    companion object {
        var lastDeeplink: Long? = null

        /** Opens the profile area of the home screen (home?PROFILE&area=<route>). */
        @JvmStatic
        fun open(activity: BaseActivity, route: Enum<*>) {
            DeeplinkNavigator.navigateHome(activity, "PROFILE&area=${route.name}")
        }
    }
}
