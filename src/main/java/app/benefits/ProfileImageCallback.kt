package app.benefits

import app.image.request.PhotoLoadCallback
import app.text.links.gone
import app.text.links.visible

/**
 * Shows the photo once it loaded, or the default image (initials from userId) when it could not
 * be loaded. A null userId gives empty initials.
 */
class ProfileImageCallback(private val fragment: HomeFragment, private val userId: String?) : PhotoLoadCallback {
    override fun onSuccess() {
        fragment.binding.homeProfileImage.visible()
        fragment.binding.homeDefaultProfileImage.gone()
    }

    override fun onError() {
        fragment.showDefaultProfileImage(userId.orEmpty())
    }
}
