package app.home.menu

import android.os.Bundle
import com.melratra.app.feature.user.view.ProfileFragment

/** Builds the profile tab's arguments from a home deep link query (home?PROFILE&area=<route>). */
object ProfileDeeplinkRouteArgs {
    const val KEY_AREA = "PROFILE_AREA"

    /** The area named by "area=" in [query]; a query without one is kept whole (e.g. RESUME_VIEW). */
    fun buildArgs(query: String): Bundle {
        val area = query.substringAfter("area=", "").substringBefore('&')
        return Bundle().apply { putString(KEY_AREA, area.ifEmpty { query }) }
    }
}

/** ProfileFragment.DeeplinkRouteArgs.buildArgs(query), as home's callers write it. */
val ProfileFragment.Companion.DeeplinkRouteArgs: ProfileDeeplinkRouteArgs
    get() = ProfileDeeplinkRouteArgs

/** The request code the profile deep link uses. */
val ProfileFragment.Companion.DEFAULT_CODE: Int
    get() = 0
