package app.curriculum

import app.image.request.PhotoLoadCallback
import app.text.links.invisible
import app.text.links.visible

class ProfilePhotoCallback(private val owner: ChangePhotoDialog) : PhotoLoadCallback {
    override fun onLoadStarted() {
        // Initials stand in for the photo while it loads.
        owner.showInitials()
    }

    /**
     * Once the photo loads it is shown and the initials container hidden.
     */
    override fun onLoadFinished() {
        val avatar = owner.binding.avatarImage
        visible(avatar)
        val content = owner.binding.contentLayout
        invisible(content)
    }
}
