package app.files

import android.content.Context
import java.io.File

/**
 * Where the app keeps the files it writes for the user (the resume PDF that DownloadResumeActivity
 * opens through the FileProvider).
 */
class FileManager(private val context: Context) {

    /** The file name in the app's files folder. */
    fun file(name: String): File = File(context.filesDir, name)
}
