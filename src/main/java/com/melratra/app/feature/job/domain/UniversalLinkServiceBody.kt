/*
 * Wraps one url string in a private property callers cannot read.
 */
package com.melratra.app.feature.job.domain

data class UniversalLinkServiceBody(
    private val url: String
)
