/*
 * Shows a modal that the user can't close by back press or outside tap, logs a view event once its
 * view is bound, and passes the button's click to the caller's onDismissAction. The fragment never
 * calls dismiss from the button, so closing on click is left to that callback.
 */
package app.competitiveness2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.databinding.HtmlButtonBaseBinding2
import app.di.ServiceLocator
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository

class AutoApplyAtsDialogFragment(
    val onDismissAction: () -> Unit = {},
) : BaseDialogFragment() {

    // Resolved from the service locator on first use, which is the event call in onViewCreated.
    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_pos_apply_job_ats_wihout_crm, container, false)
        // A transparent window background leaves only the layout's own drawing visible behind the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HtmlButtonBaseBinding2.bind(view).run {
            eventsRepository.trackEvents(
                "modal-candidatura-iniciada-empresa-ats",
                "onview",
                null
            )
            button.setOnClickListener {
                onDismissAction()
            }
        }

    }

    companion object {
        const val VERSION = 0
    }
}
