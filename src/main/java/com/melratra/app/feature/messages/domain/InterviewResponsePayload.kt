package com.melratra.app.feature.messages.domain

/**
 * Carries the candidate's interview answer as one required string.
 */
data class InterviewResponsePayload(var candidateResponse: String)
