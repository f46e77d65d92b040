/*
 * Describes a job's accessibility data as read by Gson, with private setters so values come only
 * from deserialization, and reports whether any accommodation is offered.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class JobAdDisabilities : Serializable {
    var description: String? = null
        private set
    var type: String? = null
        private set

    @SerializedName("is_accessible")
    var isAccessible = false
        private set
    var options: JobAdDisabilitiesOptions? = null
        private set
    /**
     * Returns true at once when isAccessible is set; otherwise options must be non-null, and any
     * one of its five flags makes the result true.
     */
    fun hasOffers(): Boolean = isAccessible || options!!.hasOffers()

    inner class JobAdDisabilitiesOptions : Serializable {
        @SerializedName("public_transport")
        var isPublicTransport = false
            private set

        @SerializedName("adapted_vehicle")
        var isAdaptedVehicle = false
            private set

        @SerializedName("is_companion_friendly")
        var isCompanionFriendly = false
            private set
        var isBraille = false
            private set

        @SerializedName("sign_language")
        var isSignLanguage = false
            private set
        fun hasOffers(): Boolean = isPublicTransport || isAdaptedVehicle || isCompanionFriendly || isBraille || isSignLanguage
    }
}
