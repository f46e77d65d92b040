/*
 * Contract for checking whether a picked file is allowed and for reading it as Base64 text.
 */
package com.melratra.app.feature.user.repository

import android.net.Uri

interface FileSource {
    fun isFileAllowed(file: Uri): Boolean
    fun encodeToBase64(file: Uri): String?
}
