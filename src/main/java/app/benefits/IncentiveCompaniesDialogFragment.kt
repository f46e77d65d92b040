/*
 * Frameless dialog with a transparent window that points the user to premium plans and the privacy
 * settings. It sends a screen view and a counter event in onCreate, a GA4 event from the stored
 * search flow in onViewCreated, and a pair of events per tap through trackCompanyViewEvent. The
 * main button runs the caller's callback without closing the dialog. The text link opens privacy
 * settings, and the close button dismisses.
 */
package app.benefits

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.IncentiveUpgradePlanToSeeCompaniesDialogLayoutBinding
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.SearchJobFlow

/**
 * The main button calls onDismissListener but does not dismiss the dialog itself, so closing after
 * that tap is up to whatever the callback does.
 */
class IncentiveCompaniesDialogFragment(val onDismissListener: () -> Unit = {}) :
    DialogFragment() {
    var searchJobFlow: SearchJobFlow? = null
    private val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    private val persistenceLayer by lazy { ServiceLocator.get(KeyValueStore::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // setStyle must run before the dialog is created, which is why it sits in onCreate; there
        // it makes STYLE_NO_FRAME and the theme take effect.
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle) // Definir o estilo do dialog

        // Because these calls are in onCreate, they fire once per created instance, including a
        // restored one that has just been told to dismiss.
        eventsRepository.trackViewGA("transparencia_fique-sabendo-quais-empresas-viram-seu-cv")
        eventsRepository.trackEvents("ct_Transparencia_Quais-empresas-viram-seu-CV")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's own background so nothing is drawn behind the inflated layout; if
        // the dialog is null at this point, nothing changes.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.incentive_upgrade_plan_to_see_companies_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding: IncentiveUpgradePlanToSeeCompaniesDialogLayoutBinding =
            androidx.databinding.DataBindingUtil.bind(view)!!

        // When nothing is stored under the key, the flow is null and the GA4 event is skipped.
        searchJobFlow = persistenceLayer.get("SEARCH_EVENTS") as SearchJobFlow?
        searchJobFlow?.screens?.searchJobEvent?.elements?.modalPosEmpresas?.let {
            AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.map(it))
        }

        binding.title.setTypeface(null, Typeface.BOLD)

        // The callback runs before the tracking calls.
        binding.button.setOnClickListener {
            onDismissListener()
            trackCompanyViewEvent(
                "event-saberquaisempresasviram-seucurriculo",  // Event
                "modal-pos-empresas",  // Screen
                "clique-conheca-planos-premium"  // Action
            )
        }

        binding.htmlText.setOnClickListener {
            // The click is tracked before the privacy settings are opened.
            trackCompanyViewEvent(
                "event-saberquaisempresasviram-seucurriculo",  // Event
                "modal-pos-empresas",  // Screen
                "clique-clique-aqui"  // Action
            )
            context.connect("pref-vagacerta://settings/privacy")
        }

        binding.closeButton.setOnClickListener { dismiss() }
    }

    // Each call sends two events: first eventName on its own, then a fixed category event with
    // eventLabel as its label and null as the third argument.
    fun trackCompanyViewEvent(eventName: String, screenName: String, eventLabel: String) {
        eventsRepository.trackEvents(eventName) // Track the event with the provided event name
        eventsRepository.trackEvents(
            "transparencia_fique-sabendo-quais-empresas-viram-seu-cv",
            eventLabel,
            null
        ) // Track the secondary event with the event label
    }
}
