/*
 * Wraps a nullable, reassignable Android Bitmap for a user picture.
 */
package com.melratra.app.feature.user.domain

import android.graphics.Bitmap

class UserPictureResponse(
    var bitmap: Bitmap?
)
