/*
 * Shows a dialog with a transparent window background and records a view event for it, routed by
 * the NavigationSource passed in the arguments. The arguments must carry SCREEN, while EVENTS is
 * optional, and without EVENTS no view analytics are sent. The confirm button is wired to
 * ModalClickHandler kind 0, which reads this fragment's eventRepository, persistence,
 * isLpCheckoutEnabled and bannerTracker, so those members must stay visible to it. After wiring,
 * it starts ModalTimeLoader in the view model's scope and launches an observer once the fragment
 * is started.
 */
package app.base

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.config.ModalTimeLoader
import app.config.ModalTimeViewModel
import app.databinding.ConfirmDialogBinding
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.CandidateAreaFlow
import com.melratra.app.analytics.domain.CurriculumFlow
import com.melratra.app.analytics.domain.SavedSearchFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import crm.CrmDialogViewModel

class ScreenModalFragment : BaseDialogFragment() {

    lateinit var binding: ConfirmDialogBinding

    /**
     * Fetched from Koin's global context on first access. NONE mode skips locking, so it must be
     * touched from one thread only.
     */
    val viewModel: ModalTimeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        org.koin.core.context.GlobalContext.get().get<ModalTimeViewModel>()
    }

    /**
     * Resolved eagerly at construction, unlike the lazy members around it.
     */
    val persistence: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)
    /**
     * Both values come from the provider objects on first read and are cached for this fragment's
     * lifetime, so a flag change takes effect only in a new instance.
     */
    val eventRepository: EventsRepository by lazy(EventsRepositoryProvider)
    val isLpCheckoutEnabled: Boolean by lazy(FeatureFlagsProvider)

    val bannerTracker: CrmDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        org.koin.core.context.GlobalContext.get().get<CrmDialogViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.simple_text, container, false)
        // Clears the dialog window's own background so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // A missing SCREEN makes this cast throw, so every caller must put a NavigationSource in
        // the arguments.
        val screen = args.getSerializable("SCREEN") as NavigationSource

        val eventsName = requireArguments().getString("EVENTS")
        if (eventsName != null) {
            eventRepository.trackEvents(eventsName, "onview")
            eventRepository.trackEvents("ct_View_Modal_Time")

            when (screen) {
                NavigationSource.SEARCH -> {
                    // Uses the same keys and chains as the click handler but ends at modalTime, so
                    // the view and the click are logged as separate GA4 events.
                    val flow = persistence.get("SEARCH_EVENTS") as SearchJobFlow?
                    flow?.screens?.searchJobEvent?.elements?.modalTime?.also {
                        val bundle = AnalyticsBundleMapper.toBundle(it)
                        eventRepository.trackNewGA4Events(bundle)
                    }
                }
                NavigationSource.HOME -> {
                    val flow = persistence.get("candidate_area_events") as CandidateAreaFlow?
                    flow?.screensCandidateArea?.candidateAreaEvents?.elements?.modalTime?.also {
                        val bundle = AnalyticsBundleMapper.toBundle(it)
                        eventRepository.trackNewGA4Events(bundle)
                    }
                }
                NavigationSource.SAVED_SEARCH -> {
                    val flow = persistence.get("SAVED_SEARCHS_EVENTS") as SavedSearchFlow?
                    flow?.screens?.savedSearchs?.savedSearchsElements?.modalTime?.also {
                        val bundle = AnalyticsBundleMapper.toBundle(it)
                        eventRepository.trackNewGA4Events(bundle)
                    }
                }
                NavigationSource.PROFILE -> {
                    val flow = persistence.get("CURRICULUM_EVENTS") as CurriculumFlow?
                    flow?.screens?.curriculum?.elements?.modalTime?.also {
                        val bundle = AnalyticsBundleMapper.toBundle(it)
                        eventRepository.trackNewGA4Events(bundle)
                    }
                }
                else -> {}
            }
        }

        // Fails fast if binding the inflated view yields null.
        val screenBinding = androidx.databinding.DataBindingUtil.bind<ConfirmDialogBinding>(view)!!
        val iconImage = screenBinding.iconImage
        val iconListener = DispatchClickListener(0, eventsName, this)
        iconImage.setOnClickListener(iconListener)

        // The handler's arguments follow kind 0's order: event name, this fragment, screen.
        val confirmListener = ModalClickHandler(eventsName, this, screen, 0)
        screenBinding.confirmButton.setOnClickListener(confirmListener)

        val value = viewModel
        // Runs in the view model's scope, so loading is tied to the view model rather than to this
        // view.
        value.viewModelScope.launch { ModalTimeLoader(value).load() }

        // Set before the observer launches, so code run from it finds the lateinit initialized.
        this.binding = screenBinding

        lifecycleScope.launchWhenStarted { setupObserver() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
