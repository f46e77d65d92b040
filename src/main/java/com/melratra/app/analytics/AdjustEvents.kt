/*
 * Groups constant strings for Adjust tracking: Name holds event token values and Param holds
 * callback parameter key names such as job_id and user_id.
 */
package com.melratra.app.analytics

class AdjustEvents {
    object Name {
        const val registerSuccess = "drtda8"
        const val pricePlanScreen = "5vn099"
        const val cvEdition = "wdl5ai"
        const val cvCreation = "4cfiii"
        const val apply = "rm7slq"
        const val crmScreen = "x4cfd4"
    }

    object Param {
        const val curId = "cur_id"
        const val jobRoleId = "job_role_id"
        const val jobId = "job_id"
        const val userId = "user_id"
        const val companyName = "companyName"
    }
}
