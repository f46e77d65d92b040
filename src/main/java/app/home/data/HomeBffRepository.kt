package app.home.data

import io.reactivex.Observable
import app.api.ApiClient
import app.bff.BffHomeResponse
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.feature.auth.domain.UserInfo

/**
 * Repository that fetches the home content from the BFF
 */
class HomeBffRepository : ApiClient<HomeBffApi>() {
    /**
     * Requests the home content, updates the user session with it
     * and maps the response to its body
     */
    fun observeHomeContent(action: String?): Observable<BffHomeResponse?> {
        // Session updates happen as emissions pass through, before mapResponse reduces them to the
        // body.
        val requestFlow = endpoint.requestHomeContent(action)
            .setRepository(this)
            .schedule()
        val sessionUpdates = requestFlow.doOnNext(UserSessionMapper)
        return sessionUpdates.map { mapResponse(it) }
    }


    /**
     * Suspend function to load home content directly
     * Returns the full BFF response
     */
    suspend fun loadHomeContent(action: String?): BffHomeResponse {
        // A failed request throws to the caller before the session is touched. The updates below
        // mirror UserSessionMapper, so keep the two in sync when the response changes.
        val response = endpoint.requestHomeContentSuspend(action)

        // Update user session with BFF data
        val userSession = ServiceLocator.get(UserSession::class.java)

        // Update session with user data from bff
        response.user?.let { user ->
            userSession.user?.run {
                setUserData(user)
                userSession.saveUser(this)
            }

            // Runs even when no user is stored in the session.
            userSession.updateInfo(
                UserInfo(
                    user.id.toString()
                )
            )
        }

        // Update session with acl from bff
        response.acl?.let {
            userSession.updateFlags(it)
        }

        // Update session with resume data from bff
        response.resume?.let { resume ->
            userSession.user?.run {
                setHasResume(resume.hasResume)
                userSession.saveUser(this)
            }

            // Same rule as the mapper: resumeId comes from the first id only when hasResume is
            // true and the list is non-empty.
            if (resume.hasResume) {
                resume.id.let { ids ->
                    if (ids.isNotEmpty()) {
                        val resumeId = ids.first().toLong()
                        userSession.user?.run {
                            this.resumeId = resumeId
                            userSession.saveUser(this)
                        }
                    }
                }
            }
        }

        // Update analytics user parameters
        response.userParameters?.let { parameters ->
            val analyticsManager = ServiceLocator.get(com.melratra.app.analytics.AnalyticsManager::class.java)
            // Only this path forwards user parameters to analytics; observeHomeContent does not.
            analyticsManager.setUserParameters(parameters)
        }

        return response
    }

    /**
     * Null means this client supplies no service config.
     */
    override fun getServiceConfig(): Array<String>? = null
}
