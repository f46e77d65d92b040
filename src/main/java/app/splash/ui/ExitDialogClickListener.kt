/*
 * On any dialog button, dismisses the dialog and then finishes the splash activity; it does not
 * check which button was pressed.
 */
package app.splash.ui

import android.content.DialogInterface
import com.melratra.app.feature.splash.view.SplashActivity

internal class ExitDialogClickListener(
    private val splashActivity: SplashActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        with(splashActivity) {
            dialog.dismiss()
            finish()
        }
    }
}
