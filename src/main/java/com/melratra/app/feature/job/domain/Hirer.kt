package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Hirer : Serializable {
    @SerializedName("description")
    var description: String? = null
        private set
    /**
     * Unlike description and isConfidential, name has no SerializedName annotation.
     */
    var name: String? = null
        private set

    @SerializedName("is_confidential")
    var isConfidential = false
}
