/*
 * Shows a fixed layout after an ATS apply and turns its two taps into tracking events plus one of
 * the caller's callbacks. onCreate closes a restored instance, onCreateView builds the window, and
 * onViewCreated logs the view and wires the buttons. The analytics flows are looked up in the
 * key-value store only when the continue button is tapped. Because the dialog cannot be cancelled,
 * it closes only through its buttons or when it is restored.
 */
package app.competitiveness2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.base.NavigationSource
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.toBundle
import com.melratra.app.analytics.AnalyticsManager
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow

/**
 * Modal shown after an apply to an ATS job by a user on the new plan. The button tracks the click
 * for the source screen and runs [onContinueClick]; "not now" runs [onCancel].
 */
class AtsApplyDialog(
    val source: NavigationSource? = null,
    val onCancel: () -> Unit = {},
    val onContinueClick: () -> Unit = {}
) : BaseDialogFragment() {

    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    // Resolved once, on first use; each flow getter below calls storage.get again on every access,
    // so a tap reads whatever flow is stored at that moment.
    private val storage by lazy { ServiceLocator.get(KeyValueStore::class.java) }
    // A missing key gives null, but a stored value of another type makes this cast throw.
    val searchJobFlow: SearchJobFlow? get() = storage.get("SEARCH_EVENTS") as SearchJobFlow?
    val jobDetailFlow: JobDetailFlow? get() = storage.get("job_details_events") as JobDetailFlow?
    val jobSuggestionFlow: JobSuggestionFlow? get() = storage.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_pos_apply_job_ats, container, false)
        // The default dialog frame is made transparent, so only the inflated layout's own drawing
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps no longer close it, so every close goes through btnAction
        // or txvNotNow and runs one of the two callbacks.
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created.
        eventsRepository.trackEvents("modal-candidatura-iniciada-ats", "onview", null)
        view.findViewById<View>(R.id.btnAction).setOnClickListener {
            dismiss()
            eventsRepository.trackEvents("modal-candidatura-iniciada-ats", "botao:quero-todas-as-vantagens", null)
            // Only SEARCH, JOB_DETAIL and SUGGESTION send a GA4 event; onContinueClick runs for every source.
            when (source) {
                // The safe-call chain stops at the first null, so a missing flow or element skips
                // the GA4 event and still reaches onContinueClick.
                NavigationSource.SEARCH -> searchJobFlow?.screens?.searchJobEvent?.elements?.modalPosAtsP2Button?.toBundle()?.let {
                    AnalyticsManager.trackNewGA4Events(it)
                }
                NavigationSource.JOB_DETAIL -> jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosAtsP2Btn?.toBundle()?.let {
                    AnalyticsManager.trackNewGA4Events(it)
                }
                NavigationSource.SUGGESTION -> jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosAtsP2Btn?.toBundle()?.let {
                    AnalyticsManager.trackNewGA4Events(it)
                }
                else -> {
                }
            }
            onContinueClick.invoke()
        }
        view.findViewById<View>(R.id.txvNotNow).setOnClickListener {
            dismiss()
            // Here the callback runs before the tracking event, the reverse of the continue
            // button's order.
            onCancel.invoke()
            eventsRepository.trackEvents("modal-candidatura-iniciada-ats", "link:agora-nao", null)
        }
    }
}
