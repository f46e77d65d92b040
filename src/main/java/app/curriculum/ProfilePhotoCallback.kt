package app.curriculum

import app.image.request.PhotoLoadCallback
import app.text.links.invisible
import app.text.links.visible

class ProfilePhotoCallback(private val owner: ChangePhotoDialog) : PhotoLoadCallback {
    override fun onError() {
        // Initials stand in for a photo that could not be loaded.
        owner.showInitials()
    }

    /**
     * Once the photo loads it is shown and the initials container hidden.
     */
    override fun onSuccess() {
        val avatar = owner.binding.avatarImage
        avatar.visible()
        val content = owner.binding.contentLayout
        content.invisible()
    }
}
