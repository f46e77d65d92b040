package com.melratra.app.feature.user.repository

import android.graphics.BitmapFactory
import com.melratra.app.feature.user.domain.UserPictureResponse
import java.io.File
import java.util.concurrent.Callable

/** Reads the uploaded photo file back as the picture the profile shows (null bitmap when it cannot be decoded). */
class UserPhotoCallable(private val photo: File) : Callable<UserPictureResponse> {
    override fun call(): UserPictureResponse = UserPictureResponse(BitmapFactory.decodeFile(photo.path))
}
