/*
 * Declares Retrofit suspend GET calls, each of which fetches one GA4 event configuration as a
 * typed response from a path under ga4-files/. The paths are relative, so they resolve against the
 * base URL of the Retrofit instance that builds the interface. Retrofit deserializes the response
 * body into the declared type, and for a non-2xx response a suspend call throws HttpException
 * instead of returning.
 */
package com.melratra.app.analytics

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
import retrofit2.http.GET

/**
 * Each method maps one screen or flow to its own response type. A path or type that does not match
 * what the server returns fails only at call time.
 */
interface GA4ConfigEndpoint {
    @GET("ga4-files/login")
    suspend fun getLoginEvents(): LoginEventResponse

    @GET("ga4-files/cadastro-candidato")
    suspend fun getCreateAccount(): CreateAccountEventResponse

    @GET("ga4-files/busca-vagas")
    suspend fun getSearch(): SearchJobEventResponse

    @GET("ga4-files/sugestao-de-vaga")
    suspend fun getJobSuggestion(): JobSuggestionEventResponse

    @GET("ga4-files/buscas-salvas")
    suspend fun getSavedSearchs(): SavedSearchEventResponse

    @GET("ga4-files/home")
    suspend fun getUnLoggedHome(): UnLoggedHomeEventResponse

    @GET("ga4-files/detalhe-da-vaga")
    suspend fun getJobDetail(): JobDetailEventResponse

    @GET("ga4-files/curriculo")
    suspend fun getCurriculum(): CurriculumEventResponse

    @GET("ga4-files/vantagens-pro")
    suspend fun getProBenefits(): ProBenefitsEventResponse

    @GET("ga4-files/area-candidato")
    suspend fun getCandidateAreaEvents(): CandidateAreaEventResponse

    @GET("ga4-files/cancelamento-plano")
    suspend fun getPlanCancellationEvents(): PlanCancellationResponse
}
