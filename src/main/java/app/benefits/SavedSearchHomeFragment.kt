/*
 * Shows the user's saved searches as a list and reports when a job alert is saved successfully.
 * When the view is created it binds the layout, starts the load in the view model's scope and
 * observes the live list. Each list update sets a clickable subtitle and gives the recycler view a
 * new adapter. A separate coroutine watches domain actions and records an analytics event on
 * success.
 */
package app.benefits

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.SavedSearchHomeBinding
import app.di.ServiceLocator
import app.home.menu.SavedSearchHomeViewModel
import app.ui.list.SavedSearchesAdapter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import kotlinx.coroutines.launch
import io.reactivex.functions.Action
import org.koin.android.ext.android.inject

class SavedSearchHomeFragment : Fragment(R.layout.saved_search_home) {

    private lateinit var binding: SavedSearchHomeBinding

    /**
     * Resolved on first access without synchronization, so it should only be read from the main
     * thread.
     */
    val viewModel: SavedSearchHomeViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes this throw if the view is not a data-binding layout.
        binding = androidx.databinding.DataBindingUtil.bind(view)!!
        // Runs in the view model's scope, so the load carries on after the view is destroyed, and
        // its failures go to the view model's exceptionHandler.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.loadSavedSearches()
        }
        // Scoped to the view lifecycle, so the observer is removed when the view is destroyed;
        // every emitted list replaces the subtitle and the whole adapter.
        viewModel.savedSearchesLive.observe(viewLifecycleOwner) { savedSearchs ->
            binding.homeSavedSearchSubTitle.setCustomText(
                requireContext().getString(
                    R.string.subtitle_saved_search_home,
                    "Gerenciar buscas salvas"
                ),
                R.color.blue_800,
                true,
                Action { navigator.showSavedSearchScreen(this) }
            )
            with(binding.recyclerView) {
                setHasFixedSize(true)
                // Keeps up to 10 off-screen item views before handing them to the shared recycled
                // pool.
                setItemViewCacheSize(10)
                val savedSearchesAdapter = SavedSearchesAdapter(
                    savedSearchs,
                    JobCardClickFunction(this@SavedSearchHomeFragment),
                    AutoApplyLambda(this@SavedSearchHomeFragment)
                )
                adapter = savedSearchesAdapter
            }
        }
        // The auto-apply toggles' results (loading, snackbars); the view model waits for them to be received.
        ResultUpdateCollector(this).collect()
        // Collection is cancelled with the view's lifecycle, and only OnSuccess actions trigger
        // the tracking call.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.domainAction.collect {
                if (it is SavedSearchHomeAction.OnSuccess) {
                    eventsRepository.trackEvents(EventsVacancy.BUTTON_SAVE_JOB_ALERT_ACCESS)
                }
            }
        }
    }

}
