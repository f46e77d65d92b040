/*
 * Shows a non-cancelable modal over a transparent window and logs analytics through an
 * EventsRepository resolved lazily from ServiceLocator. Once the view exists it records three
 * opening events, then wires the controls. The button logs a highlight click and leaves the dialog
 * open, while the close icon logs two events and then dismisses. If the fragment is re-created
 * from saved state it dismisses itself in onCreate, so it only works when shown fresh.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.base.NavigationSource
import br.com.melratra.app.vagas.empregos.R
import androidx.databinding.DataBindingUtil
import app.databinding.HtmlTextActionBinding
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.config.domain.FeatureFlags
import crm.CrmDialogViewModel
import app.di.ServiceLocator
import app.ui.clicks.ClickDispatcher4
import org.koin.android.ext.android.get

/**
 * Modal that logs a view when opened and a click per control; the close icon and "Agora não"
 * dismiss it, since it is not cancelable.
 */
class JobHighlightsDialog(
    screen: NavigationSource? = null
) : BaseDialogFragment() {

    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    /**
     * Resolved from Koin on first access with no locking, so it must only be read from one thread,
     * such as the main thread.
     */
    val configLazy: CrmDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get<CrmDialogViewModel>()
    }

    /**
     * Reads the checkout flag once on first access; later changes to the flag are not seen by this
     * instance.
     */
    val lpCheckoutLazy: Boolean by lazy {
        ServiceLocator.get(FeatureFlags::class.java).isLpCheckoutEnable()
    }

    /**
     * Thin wrapper so each control logs a category, action and label triple, any of which may be
     * null.
     */
    fun trackPageEvent(
        category: String? = null,
        action: String? = null,
        label: String? = null
    ) {
        eventsRepository.trackEvents(category, action, label)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.modal_job_highlights_dialog, container, false)
        dialog?.window?.apply {
            // The transparent window background removes the default dialog frame, leaving only the
            // inflated layout visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isCancelable = false
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPageEvent(null, "Pageview", "modal-saia-na-frente")
        trackPageEvent("modal-saia-na-frente", "onview", null)
        eventsRepository.trackEvents("Modal_Saia_Na_Frente_PosApply")


        // bind returns null when the view was not inflated from a data binding layout, and the !!
        // then throws.
        with(DataBindingUtil.bind<HtmlTextActionBinding>(view)!!) {
            labelText.setTypeface(null, Typeface.BOLD)
            // "Agora não" (the label) logs its own click and closes the dialog (ClickDispatcher4 16);
            // the button logs the highlight click.
            labelText.setOnClickListener(ClickDispatcher4(16, this@JobHighlightsDialog))
            textButton.setOnClickListener {
                trackPageEvent(
                    "modal-saia-na-frente",
                    "click-button",
                    "modal-saia-na-frente-turbinar-agora"
                )
                // No dismiss here: the dialog stays open after the highlight click.
                eventsRepository.trackEvents("Modal_Saia_Na_Frente_PosApply_Destaque")
            }
            iconButton.setOnClickListener {
                eventsRepository.trackEvents("Modal_Saia_Na_Frente_PosApply_Fechar")
                trackPageEvent(
                    "modal-saia-na-frente",
                    "click-button",
                    "modal-saia-na-frente-checkout-nao-tenho-interesse"
                )
                // Runs only after both close events are logged.
                dismiss()
            }
        }
    }
}
