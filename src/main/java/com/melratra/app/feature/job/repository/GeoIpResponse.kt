package com.melratra.app.feature.job.repository

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so the class has a no-argument constructor.
 */
data class GeoIpResponse(
    @b_2("ip")
    var ip: String? = null,
    @b_2("region_code")
    var regionCode: String? = null

)
