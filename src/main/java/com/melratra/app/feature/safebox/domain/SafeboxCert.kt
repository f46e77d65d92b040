package com.melratra.app.feature.safebox.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * certHash starts as an empty map, and its entries may be null.
 */
data class SafeboxCert(
        @b_2("cert_hash") var certHash: MutableMap<String, CertHashDetail?> = HashMap(),
        @b_2("ssl_pinning_enable") val sslPinningEnable: Boolean
    )
