package app.deeplink

import java.io.Serializable

/** The deep-link helper under the name home's start uses to restore a saved navigation. */
typealias DeeplinkNavigator = DeeplinkHelper

/** A screen to reopen after sign-in: its class, its link and the link's encoded query. */
data class SavedNavigation(val className: String, val uri: String, val query: String?) : Serializable
