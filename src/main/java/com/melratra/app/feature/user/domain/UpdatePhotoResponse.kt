/*
 * Result of a photo update: success flag and optional error message.
 */
package com.melratra.app.feature.user.domain

data class UpdatePhotoResponse(
    val errorMsg: String?,
    val response: Boolean
)
