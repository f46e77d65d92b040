/*
 * Gson model pairing the bkp and current strings of one cert_hash entry.
 */
package com.melratra.app.feature.safebox.domain

import com.google.gson.annotations.SerializedName

data class CertHashDetail(
        @SerializedName("bkp") val bkp: String,
        @SerializedName("current") val current: String
    )
