/*
 * String constants naming five job ad origins, visible only within the module.
 */
package com.melratra.app.feature.job.domain

internal object JobAdOrigin {
    const val APPLIED = "applied"
    const val SEARCH = "search"
    const val SAVED = "saved"
    const val RECOMMENDATION = "recommendation"
    const val SUGGESTION = "suggestion"
}
