/*
 * Gson model holding the integer version read from a response's meta object.
 */
package com.melratra.app.feature.ranking.domain

import com.google.gson.annotations.SerializedName

data class Meta(

    @field:SerializedName("version")
    val version: Int
)
