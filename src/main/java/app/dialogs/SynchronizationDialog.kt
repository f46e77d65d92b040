/*
 * Shows a single-action modal backed by dialog_job_synchronization. It records one view event
 * through the HomeViewModel's analytics and makes messageText bold. An actionButton tap dismisses
 * the modal and then calls the onDismiss lambda from the constructor. The style is set in onCreate
 * so it applies to the dialog built afterwards.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.job.presenter.HomeViewModel
import br.com.melratra.app.vagas.empregos.R
import androidx.databinding.DataBindingUtil
import app.databinding.HtmlActionBinding
import org.koin.android.ext.android.inject

class SynchronizationDialog(
    private val onDismiss: () -> Unit = {}) : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Injected lazily by Koin; only its analytics property is used, on the first access in
    // onViewCreated.
    val syncService: HomeViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        Unit.also { setStyle(STYLE_NORMAL, R.style.DialogStyle) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_job_synchronization, container, false)
        // Runs only when a dialog window already exists; its transparent background leaves just
        // the inflated layout visible.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            showsDialog = false
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncService.analytics.trackViewGA("busca_buscar-vagas_modal-sicronize")
        DataBindingUtil.bind<HtmlActionBinding>(view)!!
            .apply {
                this.messageText.setTypeface(null,Typeface.BOLD)
                actionButton.setOnClickListener {
                    dismiss()
                    // Runs after dismiss() is requested, once per tap.
                    onDismiss()
                }
            }
    }
}
