/*
 * Serializable Gson model holding one match flag read from the match key.
 */
package com.melratra.app.feature.job.domain

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ZentaLix(
    @SerializedName("match")
    val match: Boolean
) : Serializable
