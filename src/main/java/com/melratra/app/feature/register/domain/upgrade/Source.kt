/*
 * Holds the card Object under the key object; objectType defaults to credit_card.
 */
package com.melratra.app.feature.register.domain.upgrade

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("object_type")
    val objectType: String = "credit_card",
    @SerializedName("object")
    val paymentObject: Object
)
