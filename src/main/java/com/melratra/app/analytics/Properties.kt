/*
 * Groups string constants for property keys such as search term, origin, coupon, HTTP code and job
 * ad id, so callers share one spelling.
 */
package com.melratra.app.analytics

object Properties {

    /**
     * The string, not the constant name, is the key; values mix snake_case, camelCase and
     * capitalized forms, so copy them exactly.
     */
    const val SEARCH_TERM = "search_term"
    const val ORIGIN = "origin"
    const val RESUME_ID = "resume_id"
    const val COUPON = "coupon"
    const val HTTP_CODE = "http_code"
    const val USER_ID_MELRATRA = "User_Id_Melratra"
    const val SEARCH_ORIGIN = "job_search_origin"
    const val JOB_SEARCH_ORDER = "job_search_order"
    const val JOB_AD_ID = "jobAdId"
    const val COURSE_COMPS_ID = "course_comps_id"
    const val TIP_ID = "tip_id"
    const val QUESTIONS = "questions"
    const val CONVERSA_ID = "conversaId"
    const val ENTREVISTA_ID = "entrevistaID"
    const val CURRICULUM_ID = "curriculumId"
    const val LOCATIONS = "locations"
    const val SALARY_TO_BE_DEFINED = "salary_to_be_defined"
    const val SALARY_RANGE = "salary_range"
    const val SKILL_ID = "skill_id"
}
