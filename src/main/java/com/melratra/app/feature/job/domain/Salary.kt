/*
 * Keeps salary details: value and range can be set publicly, while isConfidential and
 * rangeDescription can only be filled by deserialization.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class Salary : Serializable {
    var value: Double? = null
    var range: String? = null
    @SerializedName("is_confidential")
    var isConfidential = false
        private set
    @SerializedName("range_description")
    var rangeDescription: String? = null
        private set
}
