package app.curriculum

import androidx.core.content.ContextCompat
import app.image.request.PhotoLoadCallback
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.DownloadResumeActivity

class ResumePlaceholderLoader(private val activity: DownloadResumeActivity) : PhotoLoadCallback {
    /**
     * The placeholder shows when the photo cannot be loaded. onSuccess changes nothing, so it stays
     * unless something else replaces it.
     */
    override fun onError() {
        activity.binding.logoImage.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.user_placeholder
            )
        )
    }

    override fun onSuccess() {}
}
