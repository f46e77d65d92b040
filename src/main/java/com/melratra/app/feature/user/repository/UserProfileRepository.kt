package com.melratra.app.feature.user.repository

import app.api.ApiClient
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.config.domain.Services
import io.reactivex.Observable

/**
 * Refreshes the signed-in user's status: reads the user's access flags (GET user/v1/users/{id}/acl/)
 * and stores them in the session, which derives active or inactive from them.
 */
class UserProfileRepository : ApiClient<UserProfileEndpoint>() {

    override fun getServiceConfig(): Array<String> = Services.USER_ARRAY

    fun getProfile(userId: String): Observable<Any> =
        endpoint.getAcl(userId).setRepository(this).schedule()
            .map { response ->
                val flags = mapResponse(response)
                ServiceLocator.get(UserSession::class.java).updateFlags(flags)
                flags as Any
            }
}
