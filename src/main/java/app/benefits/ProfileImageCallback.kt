package app.benefits

import app.image.request.PhotoLoadCallback
import app.text.links.gone
import app.text.links.visible

/**
 * Shows the default image while loading and swaps to the photo once loaded. A null userId is
 * passed through unchanged.
 */
class ProfileImageCallback(private val fragment: HomeFragment, private val userId: String?) : PhotoLoadCallback {
    override fun onLoadFinished() {
        fragment.binding.homeProfileImage.visible()
        fragment.binding.homeDefaultProfileImage.gone()
    }

    override fun onLoadStarted() {
        fragment.showDefaultProfileImage(userId)
    }
}
