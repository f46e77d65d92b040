/*
 * Implements FileSource on top of the application's content resolver, which is fetched lazily from
 * the service locator. isFileAllowed first matches the resolver's MIME type against the FileType
 * entries and only then queries the openable size column. encodeToBase64 reads the whole stream
 * into memory and encodes it. Both methods treat a missing content resolver as a failure:
 * isFileAllowed returns false and encodeToBase64 returns null.
 */
package com.melratra.app.feature.user.repository

import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.user.domain.FileType
import app.di.ServiceLocator
import java.io.FileNotFoundException
import reporting.ErrorReporter

class FileSourceImpl : FileSource {

    private val application by lazy { ServiceLocator.get(MelratraApplication::class.java) as MelratraApplication }
    private val errorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) as ErrorReporter }

    /**
     * A null MIME type, or one not listed in FileType, fails at once, and the size query runs only
     * after the type check passes.
     */
    override fun isFileAllowed(file: Uri): Boolean {
        val isMimeTypeAllowed = if (application.contentResolver != null) {
            val mimeType: String? = application.contentResolver.getType(file)
            FileType.values().any { it.type == mimeType }
        } else false

        return if (isMimeTypeAllowed) {
            val fileSize = if (application.contentResolver != null) {
                val returnCursor: Cursor? = application.contentResolver.query(file, null, null, null, null)

                returnCursor?.moveToFirst()
                val sizeIndex: Int? = returnCursor?.getColumnIndex(OpenableColumns.SIZE)
                // If the cursor or the column index is null, the size counts as 0, and 0 passes
                // the limit below.
                val size: Long = (sizeIndex?.let { returnCursor?.getLong(it) } ?: 0L).also { returnCursor?.close() }
                size
            } else 0L

            // Files up to 2 MB are accepted
            fileSize <= 2097152L
        } else false
    }

    override fun encodeToBase64(file: Uri): String? {
        return try {
            if (application.contentResolver != null) {
                val inputStream = application.contentResolver.openInputStream(file)
                // NO_WRAP keeps the encoded output on a single line with no newlines inserted.
                Base64.encodeToString(inputStream?.use { it.readBytes() }, Base64.NO_WRAP)
            } else {
                null
            }
        } catch (error: FileNotFoundException) {
            errorReporter.report(error)

            null
        }
    }
}
