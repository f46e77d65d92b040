/*
 * When invoked, opens the system picker for openable files of any MIME type.
 */
package app.curriculum

import android.content.Intent
import com.melratra.app.feature.user.view.ProfileFragment

class FilePickerAction(private val fragment: ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        // Lets the user pick any openable file
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "*/*"
        intent.addCategory("android.intent.category.OPENABLE")
        // The picked file arrives in the fragment's onActivityResult under request code 1.
        fragment.startActivityForResult(intent, 1)
    }
}
