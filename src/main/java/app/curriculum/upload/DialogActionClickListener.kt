/*
 * Shared click handler whose action code decides how target is cast and what happens on a tap.
 * Code 0 treats target as the loading dialog. Every other code treats it as the offline window,
 * which opens the site and logs an event.
 */
package app.curriculum.upload

import android.content.Intent
import android.net.Uri
import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.connection.NoInternetConnectionWindow

// Action 0 dismisses the loading dialog; any other action opens the site from the offline window.
class DialogActionClickListener(
        private val action: Int,
        private val target: Any
) : View.OnClickListener {

    /**
     * The target must be of the type that matches the action, or the unchecked cast throws a
     * ClassCastException outside the try.
     */
    override fun onClick(view: View?) {
        when (action) {
            LOADING_ACTION -> {
                (target as ParsingLoadingDialog).dismiss()
            }
            else -> {
                (target as NoInternetConnectionWindow).apply {
                    // Any failure from getString, startActivity (for example, no app that can
                    // handle the intent) or tracking is caught and passed to errorReporter.
                    try {
                        val siteAddress = context.getString(R.string.site_melratra)
                        val openSite = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://$siteAddress")
                        )
                        context.startActivity(openSite)
                        // Logged only after startActivity returns without throwing.
                        eventsRepository
                                .trackEvents("ct_OpenSiteSafeBoxScreen")
                    } catch (exception: Exception) {
                        errorReporter.report(exception)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The only named action. Any other value takes the site-opening branch.
         */
        const val LOADING_ACTION = 0
    }
}
