/*
 * When the endless-scroll base class calls onLoadMore, launches a ResumeSeenHistoryJob for the
 * next page in the seen fragment's view model scope and dispatcher; the layout manager must be a
 * LinearLayoutManager.
 */
package app.calvilia.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jobs.adapters.EndlessScrollListener
import app.calvilia.ResumeSeenHistoryJob
import kotlinx.coroutines.launch

class ResumeSeenScrollListener(
    private val fragment: ResumeSeenFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) {
        val viewModel = fragment.viewModelLazy.value
        // Requests page + 1: a page value of 1 asks for page 2.
        viewModel.viewModelScope.launch(
            viewModel.dispatcher,
            block = ResumeSeenHistoryJob(
                viewModel = viewModel,
                currentPage = page + 1
            )
        )
    }
}
