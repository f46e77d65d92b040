/*
 * Start and end of a communication period, kept as nullable raw strings with no parsing.
 */
package com.melratra.app.feature.config.domain

data class CommunicationPeriod(
    val start: String?,
    val end: String?
)
