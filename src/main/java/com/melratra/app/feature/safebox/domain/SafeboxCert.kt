/*
 * Gson model: a cert_hash map from string keys to nullable CertHashDetail entries, plus the
 * ssl_pinning_enable flag.
 */
package com.melratra.app.feature.safebox.domain

import com.google.gson.annotations.SerializedName

data class SafeboxCert(
        @SerializedName("cert_hash") var certHash: MutableMap<String, CertHashDetail?> = HashMap(),
        @SerializedName("ssl_pinning_enable") val sslPinningEnable: Boolean
    )
