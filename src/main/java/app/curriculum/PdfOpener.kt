/*
 * Opens a resume PDF from a local path in an external viewer that the user picks, and is invoked
 * as a callback with that path. The file is exposed through a FileProvider content URI, with read
 * permission granted to the receiving app. Every outcome hides the activity's loading state. A
 * successful launch shows the chooser, while a missing file or the absence of a suitable app is
 * reported and shown as an error message.
 */
package app.curriculum

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import app.di.ServiceLocator
import app.files.FileManager
import reporting.ErrorReporter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.DownloadResumeActivity
import java.io.File

class PdfOpener(@JvmField val activity: DownloadResumeActivity) : Function1<Any, Unit> {

    private companion object {
        private const val FLAGS_ACTIVITY = 67108864
        private const val FLAG_READ = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }

    override fun invoke(url: Any) {
        val pathPdfFile = url.toString()
        val fileToOpen = File(pathPdfFile)
        ServiceLocator.get(FileManager::class.java)
        if (fileToOpen.exists()) {
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(activity, "br.com.melratra.app.vagas.empregos", fileToOpen)
            pdfIntent.setDataAndType(uri, "application/pdf")
            pdfIntent.addFlags(FLAG_READ)
            pdfIntent.addFlags(FLAGS_ACTIVITY)
            try {
                activity.startActivity(Intent.createChooser(pdfIntent, activity.getString(R.string.open_pdf)))
                activity.hideLoading()
            } catch (e: ActivityNotFoundException) {
                ServiceLocator.get(ErrorReporter::class.java).logException(e)
                activity.hideLoading()
                activity.showMessageResource(R.string.no_app_found_to_open_it)
            }
        } else {
            ServiceLocator.get(ErrorReporter::class.java).log("Invalid PDF file")
            activity.hideLoading()
            activity.showMessageResource(R.string.message_curriculum_error)
        }
    }
}
