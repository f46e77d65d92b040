/*
 * Wraps a list of job ad ids as one immutable value.
 */
package com.melratra.app.feature.recommendations.domain

data class SuggestionPayload(val jobAdIds: List<Int>)
