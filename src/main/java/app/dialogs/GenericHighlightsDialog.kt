/*
 * Shows a modal inflated from modal_generic_highlights_dialog and records analytics once its view
 * exists. onViewCreated always sends three fixed events through eventsRepository. It then uses the
 * screen given to the constructor to pick a stored flow from eventStore, and when that flow holds
 * a modalPosGenerico element, AnalyticsBundleMapper turns it into a Bundle for AnalyticsManager.
 * The layout is bound only after tracking, and tapping its text or htmlButton dismisses the dialog
 * without reporting back.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import androidx.databinding.DataBindingUtil
import app.databinding.HtmlTextBinding
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import app.base.BaseDialogFragment
import app.base.NavigationSource

/**
 * screen selects which stored flow is read; null or any other NavigationSource value falls into
 * the empty else branch, so only the three fixed events are sent.
 */
class GenericHighlightsDialog(
    val screen: NavigationSource? = null) : BaseDialogFragment() {

    /**
     * Filled in onViewCreated only for JOB_DETAIL; it stays null for other screens or when the
     * store has no entry.
     */
    var jobDetailFlow: JobDetailFlow? = null
    var jobSuggestionFlow: JobSuggestionFlow? = null
    /**
     * Lazy, so the locator is first queried when the first event is tracked, not when the dialog
     * is constructed.
     */
    val eventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
    /**
     * Resolved eagerly in the constructor, so ServiceLocator must already hold a KeyValueStore
     * when the dialog is created.
     */
    private val eventStore: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)
    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun trackEvent(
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
        savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.modal_generic_highlights_dialog, container, false)
        // Runs only when the dialog and its window already exist; the transparent background
        // leaves just the inflated layout visible.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            showsDialog = false
        }
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(action = "Pageview", label = "modal-destaque-generico-vantagem")
        trackEvent(category = "modal-destaque-generico-vantagem", action = "onview")
        eventsRepository.trackEvents("Modal_Generica_PosApply")
        when (screen){
            NavigationSource.JOB_DETAIL -> {
                // A missing entry gives null and skips tracking; an entry of another type makes
                // the cast throw ClassCastException.
                jobDetailFlow = eventStore.get("job_details_events") as JobDetailFlow?
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosGenerico?.let {
                    val elements = AnalyticsBundleMapper.toBundle(it)
                    AnalyticsManager.trackNewGA4Events(elements)
                }
            }
            NavigationSource.SEARCH -> {
                val searchResultEventFlow = eventStore.get("SEARCH_EVENTS") as SearchJobFlow?
                searchResultEventFlow?.screens?.searchJobEvent?.elements?.modalPosGenerico?.let {
                    val elements = AnalyticsBundleMapper.toBundle(it)
                    AnalyticsManager.trackNewGA4Events(elements)
                }

            }
            NavigationSource.SUGGESTION -> {
                jobSuggestionFlow = eventStore.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?
                jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosGenerico?.let {
                    val elements = AnalyticsBundleMapper.toBundle(it)
                    AnalyticsManager.trackNewGA4Events(elements)
                }            }
            else -> {

            }
        }


        // The !! turns a null binding into a NullPointerException, so the inflated layout must be
        // a data binding layout for HtmlTextBinding.
        DataBindingUtil.bind<HtmlTextBinding>(view)!!
            .also { binding ->
                binding.text.apply {
                    setTypeface(null, Typeface.BOLD)
                    setOnClickListener {
                        dismiss()
                    }
                }
                binding.htmlButton.setOnClickListener {
                    dismiss()
                }
            }
    }
}
