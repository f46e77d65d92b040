package com.melratra.app.feature.safebox.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds the bkp and current hashes, both as non-null strings.
 */
data class CertHashDetail(
        @b_2("bkp") val bkp: String,
        @b_2("current") val current: String
    )
