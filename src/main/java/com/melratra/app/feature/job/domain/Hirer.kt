package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

class Hirer : Serializable {
    @b_2("description")
    var description: String? = null
        private set
    /**
     * Unlike description and isConfidential, name has no b_2 annotation.
     */
    var name: String? = null
        private set

    @b_2("is_confidential")
    var isConfidential = false
}
