/*
 * Names event groups as string constants; five values are lowercase and six uppercase, and the
 * string value, not the constant name, is the actual key.
 */
package com.melratra.app.analytics.domain

object ConstantsGA4Events {
    const val CREATE_ACCOUNT_EVENTS = "create_account_events"
    const val LOGIN_EVENTS = "login_events"
    const val JOB_SUGGESTION_EVENTS = "JOB_SUGGESTION_EVENTS"
    /**
     * The value is job_details_events, not the constant's own name.
     */
    const val JOB_DETAILS = "job_details_events"
    const val SAVED_SEARCHS_EVENTS = "SAVED_SEARCHS_EVENTS"
    const val CURRICULUM_EVENTS = "CURRICULUM_EVENTS"
    const val CANDIDATE_AREA_EVENTS = "candidate_area_events"
    const val CANCELLATION_EVENTS = "CANCELLATION_EVENTS"
    const val PRO_BENEFITS_EVENTS = "PRO_BENEFITS_EVENTS"
    const val SEARCH_EVENTS = "SEARCH_EVENTS"
    const val UN_LOGGED_HOME_EVENTS = "un_logged_home_events"
}
