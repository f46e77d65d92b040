package com.melratra.app.feature.job.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

class Salary : Serializable {
    var value: Double? = null
    var range: String? = null
    /**
     * The setter is private, so outside this class the flag is read-only and starts false.
     */
    @b_2("is_confidential")
    var isConfidential = false
        private set
    @b_2("range_description")
    var rangeDescription: String? = null
        private set
}
