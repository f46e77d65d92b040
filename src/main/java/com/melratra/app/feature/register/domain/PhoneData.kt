/*
 * Wraps an optional phone list serialized under the JSON key phones.
 */
package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName

class PhoneData(
    @SerializedName("phones") var phone: List<PhonePayload>? = null
)
