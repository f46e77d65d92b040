/*
 * Maps each Result from the found view model's state flow onto the fragment: the host
 * BaseActivity's loading indicator, pages appended to the adapter, an empty card, or the parent's
 * error view. collectStateFlow suspends while collecting, so it runs in the view lifecycle scope.
 */
package app.calvilia.ui

import app.image.request.Result
import app.text.links.gone
import app.text.links.visible
import app.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import ralvolio.CalviLiaResponse

class ResumeFoundStateCollector(
    private val fragment: ResumeFoundFragment
) {
    class ResumeFoundStateHandler(
        private val fragment: ResumeFoundFragment
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when {
                value == Result.Loading -> {
                    // DO NOTHING
                }
                // Idle, not Loading, is what shows the activity's loading indicator; Loading is
                // ignored.
                value == Result.Idle -> {
                    (fragment.requireActivity() as BaseActivity).showLoading()
                }
                value is Result.Success -> {
                    (fragment.requireActivity() as BaseActivity).hideLoading()
                    val history = value.data as CalviLiaResponse?
                    if (history != null) {
                        fragment.adapter?.run {
                            // Appends rather than replaces, so items from every loaded page
                            // accumulate.
                            items.addAll(history.resumeViews)
                            notifyDataSetChanged()
                        }

                        // On the last page all scroll listeners on the list are removed, so no
                        // more pages load.
                        if (history.pagination.currentPage == history.pagination.lastPage)
                            fragment.binding.recyclerView.clearOnScrollListeners()

                        // Checked after appending, so the empty card only appears when no page has
                        // returned any items.
                        if (fragment.adapter?.itemCount == 0) {
                            fragment.binding.recyclerView.gone()
                            fragment.binding.cardViewEmpty.visible()
                        }
                    } else {
                        (fragment.parentFragment as CalviLiaFragment).showError()
                    }
                }
                value is Result.Error -> {
                    (fragment.requireActivity() as BaseActivity).hideLoading()
                    (fragment.parentFragment as CalviLiaFragment).showError()
                }
            }
        }
    }

    internal suspend fun collectStateFlow() {
        fragment.viewModel.value.stateFlow.collect(
            ResumeFoundStateHandler(fragment = fragment)
        )
    }
}
