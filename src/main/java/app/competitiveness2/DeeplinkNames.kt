package app.competitiveness2

import app.base.BaseActivity
import app.deeplink.DeeplinkHelper

/** Opens the given area of the profile tab (home?PROFILE&area=<route>). */
fun DeeplinkHelper.Companion.navigateToProfileArea(activity: BaseActivity?, route: Enum<*>) {
    DeeplinkHelper.open(activity ?: return, route)
}
