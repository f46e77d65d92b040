/*
 * Handles clicks for several screens with one listener, chosen by kind, with target cast to the
 * type each branch needs. It saves a mini resume after length checks and toggles items in a
 * multi-select list while enforcing its selection limit. It also confirms manual curriculum entry
 * and closes the message and no-connection dialogs.
 */
package app.curriculum

import android.view.View
import app.di.ServiceLocator
import app.base.UiRunnable
import app.curriculum.upload.CurriculumConfirmationDialog
import reporting.ErrorReporter
import app.competitiveness2.SimpleMessageDialog
import app.multiselect.ui.MultiSelectAdapter
import app.connection.NoConnectionPopup
import app.profile.callbacks.MiniResumePresenter
import app.storage.KeyValueStore
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event

// kind selects the action performed on target
class ResumeClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Kinds 0 to 3 have fixed target types, and every other value treats target as a
     * NoConnectionPopup; a wrong target type throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as MiniResumeFragment
                if (fragment.binding.input.isValid()) {
                    val text = fragment.binding.input.text
                    fragment.curriculum?.let {
                        AnalyticsManager.track(Event.create("ct_Update_Mini_Resume").addLongProperty("resume_id", it.resumeId))
                    }
                    val presenter = fragment.presenter as MiniResumePresenter
                    val curriculum = fragment.curriculum
                    try {
                        // A null curriculum throws here and is logged by the catch below, so
                        // nothing is saved.
                        val resumeId = curriculum!!.resumeId
                        // Accepted lengths run from 15 to 1200 characters inclusive: 14 shows the
                        // minimum error, 1201 shows the exceeded error, and both 15 and 1200 are
                        // saved.
                        if (text.length < 15) {
                            (presenter.view as MiniResumeFragment).binding.input
                                .showError(R.string.resume_qualification_input_min_length_error)
                        } else if (text.length > 1200) {
                            (presenter.view as MiniResumeFragment).binding.input
                                .showError(R.string.resume_qualification_input_length_exceeded_error)
                        } else {
                            curriculum.miniResume = text
                            presenter.updateMiniResume(curriculum, text, resumeId)
                        }
                    } catch (e: Exception) {
                        ServiceLocator.get(ErrorReporter::class.java).log(e)
                    }
                }
            }
            1 -> {
                val holder = target as MultiSelectAdapter.MultiSelectViewHolder
                // checked is the opposite of the current state; the box changes only while
                // selection is unlimited or selectedCount is below maxSelection.
                val checked = !holder.checkBox.isChecked
                val adapter = holder.adapter
                if (adapter.unlimitedSelection || adapter.selectedCount < adapter.maxSelection) {
                    if (checked) {
                        holder.markChecked()
                    } else {
                        holder.markUnchecked()
                    }
                }
                if (adapter.multipleSelection) {
                    // getOrNull skips positions outside items, such as the -1 that
                    // bindingAdapterPosition reports for a detached holder.
                    val item = adapter.items.getOrNull(holder.bindingAdapterPosition)
                    if (item != null) {
                        if (adapter.selectedItems.contains(item)) {
                            holder.updateSelection(item, false)
                            // Deselecting an item after the limit was hit notifies the listener,
                            // clears limitReached, then posts a UiRunnable for the adapter.
                            if (adapter.limitReached) {
                                adapter.listener.onSelectionLimitReleased()
                                adapter.limitReached = false
                                adapter.recyclerView?.post(UiRunnable(3, adapter))
                            }
                        } else if (adapter.unlimitedSelection || adapter.selectedCount < adapter.maxSelection) {
                            holder.updateSelection(item, true)
                            // Compared after updateSelection, so it sees the count as left by this
                            // tap's selection.
                            if (adapter.selectedCount == adapter.maxSelection) {
                                adapter.listener.onSelectionLimitReached()
                                adapter.limitReached = true
                                adapter.recyclerView?.post(UiRunnable(3, adapter))
                            }
                        }
                    }
                }
            }
            2 -> {
                val dialog = target as CurriculumConfirmationDialog
                dialog.eventsRepository.trackEvents(
                    "ct_Modal_Manual_Yes", "modal-parser-cv-manual", "botao:deseja-continuar-sim", null
                )
                dialog.dismiss()
                // Saves false under CV_UPLOAD_ALLOW after the dialog is dismissed.
                ServiceLocator.get(KeyValueStore::class.java).save(false, "CV_UPLOAD_ALLOW")
            }
            3 -> {
                (target as SimpleMessageDialog).dismiss()
            }
            else -> {
                val popup = target as NoConnectionPopup
                // The close event is tracked before dismissal, and onDismiss runs last.
                popup.eventsRepository.value.trackEvents("ct_Close_Connection_Error_Screen")
                popup.dismiss()
                popup.onDismiss.invoke()
            }
        }
    }
}
