/*
 * Routes home-screen clicks by idx: 0 opens the profile area at the create-resume route, and any
 * other value opens the search filter on the host activity and then tracks an analytics event.
 */
package app.benefits

import android.view.View
import app.deeplink.DeeplinkHelper
import app.competitiveness2.navigateToProfileArea
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.user.view.ProfileFragment

internal class ResumeClickListener2(private val activity: HomeFragment, private val idx: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every idx other than 0 takes the filter branch, whose cast throws ClassCastException
        // before tracking if the host activity is not a HomeActivity.
        when (idx) {
            0 -> DeeplinkHelper.navigateToProfileArea(
                activity.baseActivity,
                ProfileFragment.ProfileRoute.CREATE_RESUME
            )
            else -> {
                (activity.baseActivity as HomeActivity).openSearchFilter(
                    false,
                    null
                )
                AnalyticsManager.track(Event.create(EVENT_SEARCH_FILTER_PRESS))
            }
        }
    }
}

private const val EVENT_SEARCH_FILTER_PRESS = "ct_Home_Open_Search_Filter"
