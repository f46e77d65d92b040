/*
 * Runs after a successful apply. It sends a one-id suggestion request for the job, fills the
 * placeholder values of a per-screen analytics event map and sends it to GA4, adds the job to a
 * stored suggestion blacklist when the apply came from suggestions, and finally hands the response
 * to params.successListener. The tracker object is shared state: the job-detail and search flows
 * read here are written onto it, while the suggestion flow stays local. The three screen branches
 * use the same placeholder rules and differ only in which flow and event map they read and the
 * value written for vaga_expandida.
 */
package app.apply

import app.base.NavigationSource
import com.melratra.app.feature.job.domain.AppliedInfo
import app.di.ServiceLocator
import retrofit2.Response
import app.storage.KeyValueStore
import app.apply.ApplyRepository
import app.text.links.AnalyticsBundleMapper
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.recommendations.domain.SuggestionPayload

/**
 * Function object that takes a Retrofit Response<AppliedInfo>; the tracker and ApplyData passed in
 * supply the flows, job data, screen and listener that invoke uses.
 */
class ApplySuccessHandler(
    private val tracker: ApplyUseCase,
    private val params: ApplyData
) : (Response<AppliedInfo>) -> Unit {

    /**
     * Steps run in a fixed order: suggestion request, event tracking, blacklist update, then the
     * listener, so the listener runs with the stored blacklist already updated. The response
     * itself is never read here; it is only passed on.
     */
    override fun invoke(response: Response<AppliedInfo>) {

        val applyInfo = params.applyInfo
        val isTalteVo = params.isTalteVo
        val screen = params.screen

        // Skipped entirely when the job ad or its id is null. The id goes through toLong and then
        // toInt, so the payload carries it as an Int.
        applyInfo.jobAdDetail.ad?.id?.toLong()?.let {
            val cvData = SuggestionPayload(listOf(it.toInt()))

            // Fetches ApplyRepository from ServiceLocator and casts its endpoint to ApplyEndpoint;
            // an endpoint of another type throws ClassCastException here.
            val application = (ServiceLocator[ApplyRepository::class.java].endpoint as ApplyEndpoint)
                .sendSuggestion(cvData)
                .schedule()

            // Success is ignored, and a failure goes to SuggestionErrorHandler, which only reports
            // it, so a failed suggestion does not stop the steps below.
            application.subscribe(
                {},
                SuggestionErrorHandler(tracker)
            )
        }


        // Each flow is looked up by key in tracker.trackerLazy and cast to a nullable type, so a
        // null result makes the matching screen branch below do nothing. The job-detail and search
        // flows are stored on tracker, replacing any earlier values.
        tracker.jobDetailFlow =
            tracker.trackerLazy.value.get("job_details_events") as JobDetailFlow?

        tracker.searchJobFlow =
            tracker.trackerLazy.value.get("SEARCH_EVENTS") as SearchJobFlow?

        val suggestionJobFlow =
            tracker.trackerLazy.value.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?

        when (screen) {
            // Reads jobDetailFlow.backendEventsJobDetail.applyBackEnd; if any link in that chain
            // is null, no event is sent for this screen.
            NavigationSource.JOB_DETAIL -> {
                tracker.jobDetailFlow?.let {
                    val backendEvent = it.backendEventsJobDetail

                    backendEvent?.let { event ->

                        event.applyBackEnd?.let { backendEvents ->
                            val backendEventsMap =
                                backendEvents.toMutableMap()

                            // Keys are checked on the original map but written to the mutable
                            // copy, so the template map itself is left unchanged. Here %b becomes
                            // isTalteVo, e.g. a value of "%b" turns into "true". A key present
                            // with a null value is stored as an empty string, as in every
                            // placeholder step below.
                            if (backendEvents.containsKey("envio_turbo")) {
                                val envioTurbo =
                                    backendEventsMap["envio_turbo"]?.replace("%b", isTalteVo.toString())
                                        ?: ""
                                backendEventsMap["envio_turbo"] = envioTurbo
                            }

                            // Replaces %d with the ad id's text; when the ad or its id is null,
                            // toString on the null gives the text "null".
                            if (backendEvents.containsKey("vaga_id")) {
                                val vagaId =
                                    backendEventsMap["vaga_id"]?.replace(
                                        "%d",
                                        applyInfo.jobAdDetail.ad?.id.toString()
                                    )
                                        ?: ""
                                backendEventsMap["vaga_id"] = vagaId
                            }

                            if (backendEvents.containsKey("tipo_vaga")) {
                                // Job type defaults to interna and is only refined when the ad is
                                // present.
                                var tipoVaga = "interna"

                                applyInfo.jobAdDetail.ad?.let { jobAd ->
                                    if (jobAd.isAts) {
                                        tipoVaga = "ats"
                                    }
                                    // The aggregator check runs after the ATS check and overrides
                                    // it: an ATS ad with isAggregatedJob true becomes agregador,
                                    // and an ATS ad with a non-empty applyUrl becomes convertida.
                                    // Only an ATS ad with neither keeps ats.
                                    if (jobAd.aggregatedJob?.isAggregatedJob == true) {
                                        tipoVaga = "agregador"
                                    } else {
                                        if (!jobAd.aggregatedJob?.applyUrl.isNullOrEmpty()) {
                                            tipoVaga = "convertida"
                                        }
                                    }
                                }
                                // The computed type replaces %s in the template, and the same
                                // variable is reused to hold the filled string.
                                tipoVaga =
                                    backendEventsMap["tipo_vaga"]?.replace(
                                        "%s",
                                        tipoVaga
                                    )
                                        ?: ""
                                backendEventsMap["tipo_vaga"] = tipoVaga
                            }

                            if (backendEvents.containsKey("vaga_bloqueada")) {

                                // True only when exclusiveFeatures.infoStrip is non-null; a null
                                // exclusiveFeatures gives false.
                                val vagaBloqueada =
                                    if (applyInfo.jobAdDetail.exclusiveFeatures?.infoStrip != null) {
                                        "true"
                                    } else {
                                        "false"
                                    }

                                backendEventsMap["vaga_bloqueada"] = backendEventsMap["vaga_bloqueada"]
                                    ?.replace("%b", vagaBloqueada) ?: ""
                            }

                            if (backendEvents.containsKey("vaga_questionario")) {

                                // With a null ad this step is skipped, so the %b placeholder stays
                                // unreplaced in the event. Otherwise a non-empty questions list
                                // gives true, and a null or empty one gives false.
                                applyInfo.jobAdDetail.ad?.let { it ->
                                    val vagaQuestionario =
                                        if (!it.questions.isNullOrEmpty()) "true" else "false"

                                    backendEventsMap["vaga_questionario"] =
                                        backendEventsMap["vaga_questionario"]?.replace(
                                            "%b",
                                            vagaQuestionario
                                        )
                                            ?: ""
                                }
                            }


                            if (backendEvents.containsKey("vaga_expandida")) {
                                // This screen always writes true here; the search and suggestion
                                // branches write false.
                                val vagaExpandida = "true"

                                backendEventsMap["vaga_expandida"] =
                                    backendEventsMap["vaga_expandida"]?.replace(
                                        "%b",
                                        vagaExpandida
                                    )
                                        ?: ""
                            }

                            // All filled values, plus any keys not handled above as they were, go
                            // into one bundle and one GA4 event.
                            val bundle = AnalyticsBundleMapper.toBundle(backendEventsMap)
                            AnalyticsManager.trackNewGA4Events(bundle)
                        }
                    }
                }
            }

            // Reads searchJobFlow.backEndEvent.applySuccess instead. The placeholder rules match
            // the job-detail branch except vaga_expandida, which is false.
            NavigationSource.SEARCH -> {
                tracker.searchJobFlow?.let {
                    it.backEndEvent?.let { backEndEventsSearch ->
                        backEndEventsSearch.applySuccess?.let { backEndEvents ->

                            val searchBackEndEventsMap =
                                backEndEvents.toMutableMap()

                            // Only keys already in the flow's map are filled, so keys missing from
                            // the template are never added; e.g. without vaga_id the event simply
                            // has no vaga_id.
                            if (backEndEvents.containsKey("envio_turbo")) {
                                val envioTurbo =
                                    searchBackEndEventsMap["envio_turbo"]?.replace(
                                        "%b",
                                        isTalteVo.toString()
                                    )
                                        ?: ""
                                searchBackEndEventsMap["envio_turbo"] = envioTurbo
                            }

                            if (backEndEvents.containsKey("vaga_id")) {
                                val vagaId =
                                    searchBackEndEventsMap["vaga_id"]?.replace(
                                        "%d",
                                        applyInfo.jobAdDetail.ad?.id.toString()
                                    )
                                        ?: ""
                                searchBackEndEventsMap["vaga_id"] = vagaId
                            }

                            if (backEndEvents.containsKey("tipo_vaga")) {
                                var tipoVaga = "interna"

                                applyInfo.jobAdDetail.ad?.let { jobAd ->
                                    if (jobAd.isAts) {
                                        tipoVaga = "ats"
                                    }
                                    // Same precedence as on job detail: agregador and then
                                    // convertida override ats.
                                    if (jobAd.aggregatedJob?.isAggregatedJob == true) {
                                        tipoVaga = "agregador"
                                    } else {
                                        if (!jobAd.aggregatedJob?.applyUrl.isNullOrEmpty()) {
                                            tipoVaga = "convertida"
                                        }
                                    }
                                }
                                tipoVaga =
                                    searchBackEndEventsMap["tipo_vaga"]?.replace(
                                        "%s",
                                        tipoVaga
                                    )
                                        ?: ""

                                searchBackEndEventsMap["tipo_vaga"] =
                                    tipoVaga
                            }

                            if (backEndEvents.containsKey("vaga_bloqueada")) {


                                val vagaBloqueada =
                                    if (applyInfo.jobAdDetail.exclusiveFeatures?.infoStrip != null) {
                                        "true"
                                    } else {
                                        "false"
                                    }

                                searchBackEndEventsMap["vaga_bloqueada"] =
                                    searchBackEndEventsMap["vaga_bloqueada"]?.replace(
                                        "%b",
                                        vagaBloqueada
                                    ) ?: ""
                            }

                            if (backEndEvents.containsKey("vaga_questionario")) {

                                // A null ad leaves vaga_questionario unreplaced, as in the other
                                // branches.
                                applyInfo.jobAdDetail.ad?.let { it ->
                                    val vagaQuestionario =
                                        if (!it.questions.isNullOrEmpty()) {
                                            "true"
                                        } else {
                                            "false"
                                        }

                                    searchBackEndEventsMap["vaga_questionario"] =
                                        searchBackEndEventsMap["vaga_questionario"]?.replace(
                                            "%b",
                                            vagaQuestionario
                                        )
                                            ?: ""
                                }
                            }


                            if (backEndEvents.containsKey("vaga_expandida")) {
                                // Fixed false for search results.
                                val vagaExpandida = "false"

                                searchBackEndEventsMap["vaga_expandida"] =
                                    searchBackEndEventsMap["vaga_expandida"]?.replace(
                                        "%b",
                                        vagaExpandida
                                    )
                                        ?: ""
                            }

                            val bundle = AnalyticsBundleMapper.toBundle(searchBackEndEventsMap)
                            AnalyticsManager.trackNewGA4Events(bundle)
                        }
                    }
                }
            }
            // Uses the local suggestionJobFlow and reads backendEventsJobSuggestion.applyBackEnd;
            // nothing from it is stored on tracker.
            NavigationSource.SUGGESTION -> {

                suggestionJobFlow?.let {
                    val backendEventJobSuggestion = it.backendEventsJobSuggestion

                    backendEventJobSuggestion?.let { it2 ->
                        it2.applyBackEnd?.let { backendEvents ->
                            val backendEventsSuggestions =
                                backendEvents.toMutableMap()

                            if (backendEvents.containsKey("envio_turbo")) {
                                val envioTurbo =
                                    backendEventsSuggestions["envio_turbo"]?.replace(
                                        "%b",
                                        isTalteVo.toString()
                                    )
                                        ?: ""
                                backendEventsSuggestions["envio_turbo"] = envioTurbo
                            }

                            if (backendEvents.containsKey("vaga_id")) {
                                val vagaId =
                                    backendEventsSuggestions["vaga_id"]?.replace(
                                        "%d",
                                        applyInfo.jobAdDetail.ad?.id.toString()
                                    )
                                        ?: ""
                                backendEventsSuggestions["vaga_id"] = vagaId
                            }

                            if (backendEvents.containsKey("tipo_vaga")) {
                                var tipoVaga = "interna"

                                applyInfo.jobAdDetail.ad?.let { jobAd ->
                                    if (jobAd.isAts) {
                                        tipoVaga = "ats"
                                    }
                                    if (jobAd.aggregatedJob?.isAggregatedJob == true) {
                                        tipoVaga = "agregador"
                                    } else {
                                        if (!jobAd.aggregatedJob?.applyUrl.isNullOrEmpty()) {
                                            tipoVaga = "convertida"
                                        }
                                    }
                                }
                                tipoVaga =
                                    backendEventsSuggestions["tipo_vaga"]?.replace(
                                        "%s",
                                        tipoVaga
                                    )
                                        ?: ""
                                backendEventsSuggestions["tipo_vaga"] = tipoVaga
                            }

                            if (backendEvents.containsKey("vaga_bloqueada")) {

                                val vagaBloqueada =
                                    if (applyInfo.jobAdDetail.exclusiveFeatures?.infoStrip != null) {
                                        "true"
                                    } else {
                                        "false"
                                    }

                                backendEventsSuggestions["vaga_bloqueada"] =
                                    backendEventsSuggestions["vaga_bloqueada"]?.replace(
                                        "%b",
                                        vagaBloqueada
                                    )
                                        ?: ""
                            }

                            if (backendEvents.containsKey("vaga_questionario")) {

                                applyInfo.jobAdDetail.ad?.let { it ->
                                    val vagaQuestionario =
                                        if (!it.questions.isNullOrEmpty()) "true" else "false"

                                    backendEventsSuggestions["vaga_questionario"] =
                                        backendEventsSuggestions["vaga_questionario"]?.replace(
                                            "%b",
                                            vagaQuestionario
                                        ) ?: ""
                                }
                            }


                            if (backendEvents.containsKey("vaga_expandida")) {
                                // Also fixed false, as for search.
                                val vagaExpandida = "false"

                                backendEventsSuggestions["vaga_expandida"] =
                                    backendEventsSuggestions["vaga_expandida"]?.replace(
                                        "%b",
                                        vagaExpandida
                                    )
                                        ?: ""
                            }

                            // One GA4 event per apply for this screen. Screens outside these three
                            // send no event, but the steps below still run for them.
                            val bundle = AnalyticsBundleMapper.toBundle(backendEventsSuggestions)
                            AnalyticsManager.trackNewGA4Events(bundle)
                        }
                    }
                }
            }

            else -> {}
        }


        // Runs for every screen whenever origin equals "suggestion" ignoring case, e.g.
        // "Suggestion" also matches.
        if (applyInfo.origin.equals("suggestion", ignoreCase = true)) {

            // Requires a non-null ad: with a null ad the !! throws, and neither the blacklist step
            // nor the listener call runs.
            val jobAd = applyInfo.jobAdDetail.ad!!

            val keyValueStorage = ServiceLocator[KeyValueStore::class.java]
            // Starts from an empty list when nothing is stored under the key. The stored value is
            // cast to ArrayList<Long>? without checking its elements.
            val jobSuggestionBlackList =
                keyValueStorage.get("BLACK_LIST_SUGGESTION_JOBS_ID") as ArrayList<Long>?
                    ?: ArrayList()

            // A null id leaves the list unchanged, though it is still saved. A repeated id is
            // appended again, because no duplicate check is made.
            jobAd.id?.let { jobId ->
                jobSuggestionBlackList.add(jobId.toLong())
            }

            // Saved back under the same key, replacing the previous list.
            keyValueStorage.save(
                jobSuggestionBlackList,
                "BLACK_LIST_SUGGESTION_JOBS_ID"
            )
        }

        // Called last, after tracking and blacklisting, with the untouched response and the
        // isTalteVo flag.
        params.successListener(response, isTalteVo)

    }
}
