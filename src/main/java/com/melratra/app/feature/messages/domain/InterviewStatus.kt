package com.melratra.app.feature.messages.domain

/**
 * Raw string constants for interview actions and response outcomes, so checks against them must
 * match exactly.
 */
object InterviewStatus {
    const val NONE = "none"
    const val ACCEPT = "accept"
    const val REFUSE = "refuse"
    const val VIDEO = "video_testecerto"
    const val RESPONSE_ACCEPTED = "accepted"
    const val RESPONSE_REFUSED = "refused"
}
