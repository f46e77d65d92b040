package com.melratra.app.feature.user.domain

import com.google.gson.annotations.SerializedName as b_2

/**
 * createResume is true only when the argument is omitted; an explicit null is still accepted.
 */
data class UploadParserCVBody(
    @b_2("file")
    val file: String?,
    @b_2("lastModified")
    val lastModified: String?,
    @b_2("createResume")
    val createResume: Boolean? = true
)
