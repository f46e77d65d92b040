/*
 * Handles clicks for several screens with one listener: kind picks the branch, and target is cast
 * to the type that branch needs. Branches record analytics, forward multi-select results to a
 * presenter, move from the upload dialog to the confirmation dialog, show a tip, close a dialog,
 * or retry after a lost connection.
 */
package app.curriculum

import android.os.Bundle

import android.view.View
import app.callback.CallbackDispatcher
import app.connection.error.NoInternetRetryAction
import app.curriculum.upload.CurriculumConfirmationDialog
import app.curriculum.upload.CurriculumUploadDialog
import app.text.links.toBundle
import app.profile.callbacks.SelectMultItemPresenter
import app.callbacks.TaskDispatcher
import app.profile.dialogs.ProfileOptionsDialog
import androidx.fragment.app.DialogFragment
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.view.SelectMultItemActivity
import com.melratra.app.ui.connection.NoInternetConnectionWindow

// kind selects the action performed on target
class ParserClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Kinds 0 to 4 have fixed target types, and every other value treats target as a
     * NoInternetConnectionWindow; a target of another type throws ClassCastException at the cast.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val curriculum = target as Curriculum
                AnalyticsManager.track(Event.create("ct_Cancel_Suggestion").addLongProperty("resume_id", curriculum.resumeId))
            }
	          1 -> {
                val activity = target as SelectMultItemActivity
                // With no intent or no action nothing happens; the action "simple.result" sends
                // the selected items as a list, and any other action sends them as a map.
                activity.intent?.action?.let { action ->
                    when (action) {
                        "simple.result" -> {
                            val presenter = activity.presenter as SelectMultItemPresenter
                            val selectedItems = activity.adapter.selectedItems.toList()
                            presenter.runOnView(TaskDispatcher(21, presenter, selectedItems))
                        }
                        else -> {
                            val presenter = activity.presenter as SelectMultItemPresenter
                            val selectedItemsMap = activity.adapter.selectedItemsMap.toMap()
                            presenter.runOnView(CallbackDispatcher(20, presenter, selectedItemsMap))
                        }
                    }
                }
            }
	          2 -> {
                val dialog = target as CurriculumUploadDialog
                // The GA4 event is sent only when the whole configuration chain down to
                // writeManualyButton is present.
                dialog.curriculumFlow?.screens?.curriculumParse?.curriculumParseElements?.writeManualyButton?.let {
                    AnalyticsManager.trackNewGA4Events(it.toBundle())
                }
                dialog.eventsRepository.trackEvents(
                    "ct_Modal_Parser_Manual", "modal-parser-cv", "link:preencher-manualmente", null
                )
                // The upload dialog is dismissed before the confirmation dialog is shown through
                // its host activity; a null host shows nothing.
                dialog.dismiss()
                dialog.hostActivity?.showDialogFragment(CurriculumConfirmationDialog(), null as Bundle?)
            }
	          3 -> {
                val tips = target as ProfileOptionsDialog
                tips.showTip(tips.primaryTipCache.second)
            }
	          4 -> {
                (target as DialogFragment).dismiss()
            }
	          else -> {
                val window = target as NoInternetConnectionWindow
                // The flag is cleared before the retry action runs with the window's listener.
                window.retryable?.shouldRestoreOnManyTriesState = false
                NoInternetRetryAction.invoke(window.listener)
                window.dismiss()
                window.eventsRepository.trackEvents("ct_CloseSafeBoxScreen")
            }
        }
    }
}
