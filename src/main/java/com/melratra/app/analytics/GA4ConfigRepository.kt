/*
 * Puts GA4ConfigEndpoint behind a repository that extends ApiClient, which supplies the endpoint
 * instance through getEndpoint(). Each method is a one-line suspend delegate that returns the
 * endpoint's typed response unchanged. Network and parsing exceptions are not caught here, so they
 * reach the coroutine that made the call.
 */
package com.melratra.app.analytics

import app.api.ApiClient
import com.melratra.app.analytics.domain.CandidateAreaEventResponse
import com.melratra.app.analytics.domain.CreateAccountEventResponse
import com.melratra.app.analytics.domain.CurriculumEventResponse
import com.melratra.app.analytics.domain.JobDetailEventResponse
import com.melratra.app.analytics.domain.JobSuggestionEventResponse
import com.melratra.app.analytics.domain.LoginEventResponse
import com.melratra.app.analytics.domain.PlanCancellationResponse
import com.melratra.app.analytics.domain.ProBenefitsEventResponse
import com.melratra.app.analytics.domain.SavedSearchEventResponse
import com.melratra.app.analytics.domain.SearchJobEventResponse
import com.melratra.app.analytics.domain.UnLoggedHomeEventResponse

class GA4ConfigRepository : ApiClient<GA4ConfigEndpoint>() {
    /**
     * Returns an empty array, so this client supplies no service config entries.
     */
    override fun getServiceConfig(): Array<String> = arrayOf()

    suspend fun getLoginEvents(): LoginEventResponse = getEndpoint().getLoginEvents()
    suspend fun getCreateAccount(): CreateAccountEventResponse = getEndpoint().getCreateAccount()
    suspend fun getSearch(): SearchJobEventResponse = getEndpoint().getSearch()
    suspend fun getJobSuggestion(): JobSuggestionEventResponse = getEndpoint().getJobSuggestion()
    suspend fun getSavedSearchs(): SavedSearchEventResponse = getEndpoint().getSavedSearchs()
    suspend fun getUnLoggedHome(): UnLoggedHomeEventResponse = getEndpoint().getUnLoggedHome()
    suspend fun getJobDetail(): JobDetailEventResponse = getEndpoint().getJobDetail()
    suspend fun getCurriculum(): CurriculumEventResponse = getEndpoint().getCurriculum()
    /**
     * The name differs from the endpoint method, getProBenefits, that it calls.
     */
    suspend fun getProBenefitsEvents(): ProBenefitsEventResponse = getEndpoint().getProBenefits()
    suspend fun getCandidateAreaEvents(): CandidateAreaEventResponse = getEndpoint().getCandidateAreaEvents()
    /**
     * The cancellation response type, unlike the others, has no Event in its name.
     */
    suspend fun getPlanCancellationEvents(): PlanCancellationResponse = getEndpoint().getPlanCancellationEvents()

}
