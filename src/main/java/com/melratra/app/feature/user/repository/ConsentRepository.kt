/*
 * Sends consent calls through ConsentApi, calling setRepository(this) and then schedule on each
 * request, and uses the consent services array as its config.
 */
package com.melratra.app.feature.user.repository

import app.api.ApiClient
import com.melratra.app.feature.config.domain.Services
import com.melratra.app.feature.user.domain.AcceptedTermPayload

class ConsentRepository : ApiClient<ConsentApi>() {

    /**
     * termVersion comes before termId here, so callers passing arguments by position must keep
     * that order; the payload's action is always the fixed value consenting.
     */
    fun acceptTerm(termVersion: Int, termId: String) = endpoint
        .postConsent(
            AcceptedTermPayload(
                termId = termId,
                termVersion = termVersion,
                action = "consenting"
            )
        )
        .setRepository(this)
        .schedule()

    fun fetchLatestTerm(termId: String) = endpoint
        .fetchLatestTerm(termId)
        .setRepository(this)
        .schedule()

    override fun getServiceConfig(): Array<String> = Services.CONSENT_ARRAY
}
