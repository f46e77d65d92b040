/*
 * Holds a term id and version, both nullable; it is also Java Serializable.
 */
package com.melratra.app.feature.register.domain.upgrade

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Consent(
    @SerializedName("termId")
    val termId: String?,
    @SerializedName("version")
    val version: Long?
) : Serializable
