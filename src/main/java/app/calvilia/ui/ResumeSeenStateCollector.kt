/*
 * Maps each Result from the seen view model's state flow onto the fragment and its
 * CalviLiaFragment parent: the host BaseActivity's loading indicator, the parent's subtitle,
 * description and error view, and pages appended to the adapter. collectStateFlow suspends while
 * it collects.
 */
package app.calvilia.ui

import app.image.request.Result
import app.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import ralvolio.CalviLiaResponse

internal class ResumeSeenStateCollector(
    private val fragment: ResumeSeenFragment
) {
    class ResumeSeenStateHandler(
        private val fragment: ResumeSeenFragment
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when {
                value == Result.Loading -> {
                    // DO NOTHING
                }
                // Idle shows the loading indicator; Loading is ignored.
                value == Result.Idle -> {
                    (fragment.requireActivity() as BaseActivity).showLoading()
                }
                value is Result.Success -> {
                    (fragment.requireActivity() as BaseActivity).hideLoading()

                    val history = value.data as CalviLiaResponse?

                    if (history != null) {
                        (fragment.parentFragment as CalviLiaFragment).run {
                            // binding is the parent's here, since run makes it the innermost
                            // receiver.
                            binding.subtitleText.text = history.title
                            bindDescription(fragment, history.description)
                            showContent()
                        }

                        fragment.adapter?.run {
                            // Appends, so items from each loaded page accumulate in the adapter.
                            items.addAll(history.resumeViews)
                            notifyDataSetChanged()
                        }

                        // When currentPage equals lastPage, all scroll listeners on the list are
                        // cleared and no more pages are requested.
                        if (history.pagination.currentPage == history.pagination.lastPage)
                            fragment.binding.recyclerView.clearOnScrollListeners()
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
        fragment.viewModelLazy.value.stateFlow.collect(
            ResumeSeenStateHandler(fragment = fragment)
        )
    }
}
