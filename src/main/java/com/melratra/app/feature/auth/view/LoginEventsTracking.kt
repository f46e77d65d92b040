package com.melratra.app.feature.auth.view

import app.text.links.AnalyticsBundleMapper
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.LoginEvents

/** GA4: the user-name field of the login screen got the focus. */
fun LoginEvents.phoneFieldSelected() {
    elements?.usernameInput?.let { AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it)) }
}

/** GA4: the password field of the login screen got the focus. */
fun LoginEvents.emailFieldSelected() {
    elements?.passwordInput?.let { AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it)) }
}
