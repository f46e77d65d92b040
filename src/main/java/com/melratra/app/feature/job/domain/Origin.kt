/*
 * Pairs each listing origin with a fixed string value and maps analytics tracking origin keys onto
 * these entries.
 */
package com.melratra.app.feature.job.domain

enum class Origin(val value: String) {
    JOB_SEARCH("busca-de-vagas"),
    JOB_SUGGESTION("sugestao-de-vagas"),
    JOB_RECOMMENDATION("recomendacao-de-vagas"),
    SAVED_SEARCH("avisos-e-buscas-salvas");

    companion object {
        @JvmStatic
        fun fromAnalyticsTrackingOrigin(trackingOrigin: String): Origin? {
            return when (trackingOrigin) {
                "recommendation" -> JOB_RECOMMENDATION
                "search" -> JOB_SEARCH
                "saved" -> SAVED_SEARCH
                "suggestion" -> JOB_SUGGESTION
                else -> null
            }
        }
    }
}
