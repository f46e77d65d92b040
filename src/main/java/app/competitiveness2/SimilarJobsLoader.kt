/*
 * Collects the view model's jobs flow and hands each UiState to a handler that updates the bottom
 * sheet. Loading shows a loading message. Success hides it, builds a new SimilarJobsAdapter wired
 * to the job-click and position-click handlers, fills it and attaches it to the list. Every other
 * state shows the empty state. load suspends for as long as the flow is being collected.
 */
package app.competitiveness2

import app.jobs.adapters.SimilarJobsAdapter
import app.viewmodel.UiState
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.SimilarJobResponse
import com.melratra.app.feature.job.domain.SimilarJobs
import com.melratra.app.feature.job.domain.Position
import kotlinx.coroutines.flow.collectLatest

internal class SimilarJobsLoader(private val fragment: SimilarJobsBottomSheet) {
    class SimilarJobsStateHandler(private val fragment: SimilarJobsBottomSheet) {
        internal class SimilarJobSelectedHandler(private val fragment: SimilarJobsBottomSheet) : Function1<SimilarJobs, Unit> {
            override fun invoke(jobs: SimilarJobs) {
                // The analytics event is recorded before the click is passed on to the fragment.
                fragment.eventsRepository.trackEvents("modal-alerta-candidatura-externa", "clique:card-vagas-similares")

                fragment.onSimilarJobClick(jobs)
            }
        }

        private class LocationSelectedHandler(private val fragment: SimilarJobsBottomSheet) : Function1<List<Position>, Unit> {
            override fun invoke(addresses: List<Position>) {
                fragment.onPositionsClick(addresses)
            }
        }

        suspend operator fun invoke(state: UiState<*>) {
            if (state is UiState.Loading) {
                fragment.baseActivity?.showLoading(fragment.getString(R.string.title_loading_similar_jobs))
                return
            }

            if (state is UiState.Success) {
                fragment.baseActivity?.hideLoading()
                val adapter = SimilarJobsAdapter(SimilarJobSelectedHandler(fragment), LocationSelectedHandler(fragment))
                // When the data or its jobs are null, the adapter stays empty but is still
                // attached, and loading is already hidden.
                val response = state.data as SimilarJobResponse?
                response?.let { similarJobResponse: SimilarJobResponse ->
                    val jobs = similarJobResponse.jobs
                    if (jobs != null) {
                        adapter.jobs = jobs
                        adapter.notifyDataSetChanged()
                    }
                }
                fragment.binding.recyclerView.adapter = adapter
                return
            }
            if (state is UiState.Error) {
                fragment.showEmptyState()
            } else {
                fragment.showEmptyState()
            }
        }
    }

    suspend fun load() {
        val stateHandler = SimilarJobsStateHandler(fragment)
        // collectLatest cancels an unfinished handler call when a newer state arrives, so only the
        // latest state is applied.
        fragment.viewModel.jobs.collectLatest { state -> stateHandler(state) }
    }
}
