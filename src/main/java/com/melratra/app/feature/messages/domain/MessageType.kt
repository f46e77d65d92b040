/*
 * Collects compile-time string constants for message types. All are lower case except DEFAULT,
 * which is upper case.
 */
package com.melratra.app.feature.messages.domain

object MessageType {
    const val RECRUITER = "recruiter"
    const val MESSAGE = "message"
    const val DEFAULT = "DEFAULT"
    const val JOB_INTERESTED = "job_interested"
    const val JOB_NOT_INTERESTED = "job_not_interested"
    const val INTERVIEW_ACCEPTED = "interview_accepted"
    const val INTERVIEW_REFUSED = "interview_refused"
    const val CANDIDATE = "candidate"
}
