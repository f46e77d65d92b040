/*
 * Gson model for an IP and a region code; both default to null when absent.
 */
package com.melratra.app.feature.job.repository

import com.google.gson.annotations.SerializedName

data class GeoIpResponse(
    @SerializedName("ip")
    var ip: String? = null,
    @SerializedName("region_code")
    var regionCode: String? = null

)
