package com.melratra.app.feature.register.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * The phone list defaults to null rather than an empty list.
 */
class PhoneData(
    @b_2("phones") var phone: List<PhonePayload>? = null
)
