/*
 * Copies user, ACL and resume data from a home response into the shared UserSession.
 * HomeBffRepository.observeHomeContent runs it in doOnNext on each emitted response, before
 * mapping that response to its body.
 */
package app.home.data

import app.bff.BffHomeResponse
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.auth.domain.UserInfo
import retrofit2.Response

/**
 * Updates user session data using BFF Home response
 */
object UserSessionMapper : Function1<Response<BffHomeResponse>?, Unit> {
    override fun invoke(apiResponse: Response<BffHomeResponse>?) {
        // A null response or a null body leaves the session untouched.
        apiResponse?.body()?.let { bffHomeResponse ->
            val userSession = ServiceLocator.get(
                UserSession::class.java
            )

            // Update session with user data from bff
            bffHomeResponse.user?.let { user ->
                userSession.user?.run {
                    setUserData(user)
                    userSession.saveUser(this)
                }

                // Runs even when the session holds no user object, so the info is updated either
                // way.
                userSession.updateInfo(
                    UserInfo(
                        user.id.toString()
                    )
                )
            }

            // Update session with acl from bff
            bffHomeResponse.acl?.let {
                userSession.updateFlags(it)
            }

            // Update session with resume data from bff
            bffHomeResponse.resume?.let { resume ->
                val hasResume = resume.hasResume
                userSession.user?.run {
                    setHasResume(hasResume)
                    userSession.saveUser(this)
                }

                // A false flag is still saved above, but the stored resumeId is left unchanged.
                if (hasResume) {
                    resume.id.let { ids ->
                        if (ids.isNotEmpty()) {
                            // Only the first id is kept, so ids [42, 7] give resumeId 42, and an
                            // empty list skips the update.
                            val resumeId = ids.first().toLong()

                            userSession.user?.run {
                                this.resumeId = resumeId
                                userSession.saveUser(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
