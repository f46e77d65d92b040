/*
 * Reports the current view name to Instana and first attaches the session user id when there is
 * one. Callers go through the static view function, which fetches the instance from
 * ServiceLocator.
 */
package com.melratra.app.analytics

import android.annotation.SuppressLint
import com.instana.android.Instana
import app.di.ServiceLocator
import app.profile.model.UserSession

class InstanaManager {

    /**
     * The lazy delegate runs the ServiceLocator lookup once, on first use.
     */
    private val userHelper: UserSession? by lazy {
        ServiceLocator.get(UserSession::class.java)
    }

    @SuppressLint("Range")
    private fun trackView(viewName: String) {

        // The userId is set only when both the session and its userId are non-null; otherwise the
        // earlier value stays.
        userHelper?.userId?.let { userId ->
            Instana.userProfile.userId = userId
        }

        Instana.view = viewName
    }

    companion object {
        const val TAG = "InstanaManager"

        @JvmStatic
        fun view(value: String) {
            ServiceLocator.get(InstanaManager::class.java).trackView(value)
        }
    }
}
