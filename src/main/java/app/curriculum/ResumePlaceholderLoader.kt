package app.curriculum

import androidx.core.content.ContextCompat
import app.image.request.PhotoLoadCallback
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.DownloadResumeActivity

class ResumePlaceholderLoader(private val activity: DownloadResumeActivity) : PhotoLoadCallback {
    /**
     * The placeholder shows as soon as loading starts. onLoadFinished changes nothing, so it stays
     * unless something else replaces it.
     */
    override fun onLoadStarted() {
        activity.binding.logoImage.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.user_placeholder
            )
        )
    }

    override fun onLoadFinished() {}
}
