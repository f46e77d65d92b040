/*
 * Gson body for a CV upload: file, its last-modified value, and a createResume flag defaulting to
 * true.
 */
package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName

data class UploadParserCVBody(
    @SerializedName("file")
    val file: String?,
    @SerializedName("lastModified")
    val lastModified: String?,
    @SerializedName("createResume")
    val createResume: Boolean? = true
)
