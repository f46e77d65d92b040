// Stand-in for the Instana Android agent (not served at any version): keeps the current view and user, sends nothing.
package com.instana.android

/** The agent's entry point: the view name and user profile that its beacons would carry. */
object Instana {
    @JvmStatic
    var view: String? = null

    @JvmStatic
    val userProfile = UserProfile()

    class UserProfile {
        var userId: String? = null
        var userName: String? = null
        var userEmail: String? = null
    }
}
