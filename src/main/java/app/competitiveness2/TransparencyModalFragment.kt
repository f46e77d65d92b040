/*
 * Shows a transparent modal that cannot be cancelled, either after an application (posApply) or
 * elsewhere, and logs separate view events for each case. After an application, the
 * NavigationSource picks which cached analytics flow supplies an extra GA4 event. All three
 * controls close the modal. The button also requests the CRM web view, and the icon opens the
 * confidentiality screen. A recreated instance closes itself in onCreate because its constructor
 * values are lost.
 */
package app.competitiveness2

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.base.NavigationSource
import app.databinding.AbstractHtmlImageButtonBinding
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.config.domain.FeatureFlags
import crm.CrmDialogViewModel
import org.koin.android.ext.android.inject

class TransparencyModalFragment(
    val posApply: Boolean = false,
    private val screen: NavigationSource? = null
) : BaseDialogFragment() {

    /**
     * Each flow field is filled from flowCache only in its matching branch of onViewCreated.
     */
    private var jobDetailFlow: JobDetailFlow? = null
    private var searchJobFlow: SearchJobFlow? = null
    private var jobSuggestionFlow: JobSuggestionFlow? = null
    private val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    private val crmDialogViewModel: CrmDialogViewModel by inject()
    private val lpCheckoutEnabled by lazy { ServiceLocator.get(FeatureFlags::class.java).isLpCheckoutEnable() }
    /**
     * Unlike the lazy properties, this is looked up when the fragment is constructed, including on
     * system recreation.
     */
    private val flowCache: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.modal_transparency_dialog, container, false)
        // isCancelable here resolves to the fragment's property, not the window's, and is set only
        // when both dialog and window are non-null. It stops back presses and outside taps from
        // closing the modal, and the window's default background is replaced by a transparent one.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isCancelable = false
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (posApply) {
            trackEvents(type = "Pageview", eventLabel = "modal-empresas-viram-seu-perfil")
            trackEvents(
                action = "modal-empresas-viram-seu-perfil",
                type = "onview"
            )
            trackEvent("Modal_Transp_PosApply")
            // Each source reads its own cache key and casts to its own flow type. A missing key
            // gives null and skips the GA4 event; a value of another type makes the cast throw.
            when (screen) {
                NavigationSource.SEARCH -> {
                    searchJobFlow = flowCache.get("SEARCH_EVENTS") as SearchJobFlow?
                    searchJobFlow?.screens?.searchJobEvent?.elements?.modalPosEmpresas?.let {
                        val params = AnalyticsBundleMapper.toBundle(it)
                        AnalyticsManager.trackNewGA4Events(params)
                    }
                }

                NavigationSource.SUGGESTION -> {
                    jobSuggestionFlow = flowCache.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?
                    jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosEmpresas?.let {
                        val params = AnalyticsBundleMapper.toBundle(it)
                        AnalyticsManager.trackNewGA4Events(params)
                    }
                }
                NavigationSource.JOB_DETAIL -> {
                    jobDetailFlow = flowCache.get("job_details_events") as JobDetailFlow?
                    jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosEmpresas?.let {
                        val params = AnalyticsBundleMapper.toBundle(it)
                        AnalyticsManager.trackNewGA4Events(params)
                    }
                }

                else -> {
                }
            }
        } else {
            // Outside the post-apply case, only these two events fire and no flow is read.
            trackEvents(eventLabel = "perfil_modal-empresas-que-viram-seu-perfil")
            trackEvent("Modal_EmpresasViram")
        }

        // Binds the view already inflated in onCreateView instead of inflating again, so that
        // layout must contain label, htmlButton and iconButton.
        AbstractHtmlImageButtonBinding.bind(view)
            .apply {
                label.setTypeface(null, Typeface.BOLD)

                label.setOnClickListener { dismissAllowingStateLoss() }

                // Dismisses first, then hands the web view request to the CRM view model and logs
                // the click.
                htmlButton.setOnClickListener {
                    dismissAllowingStateLoss()
                    crmDialogViewModel.requestTransparencyModalWebView()
                    trackEvents(eventLabel = "crm-empresas-viram-seu-perfil")
                }

                // Unlike the other controls, this one dismisses last, after starting the activity
                // and logging the click.
                iconButton.setOnClickListener {
                    startActivity(
                        Intent(
                            requireContext(),
                            ConfidentialityActivity::class.java
                        )
                    )
                    trackEvents(
                        action = "crm-empresas-viram-seu-perfil",
                        type = "onclick"
                    )
                    dismissAllowingStateLoss()
                }
            }
    }

    /**
     * Passes the three values positionally to the repository; any left unset stay null.
     */
    private fun trackEvents(action: String? = null, type: String? = null, eventLabel: String? = null) {
        eventsRepository.trackEvents(action, type, eventLabel)
    }

    fun trackEvent(action: String) {
        eventsRepository.trackEvents(action)
    }

    /** An action of this modal with its label (e.g. the "not now" link). */
    fun trackEvents3(action: String?, label: String?) {
        trackEvents(action, label)
    }

}
