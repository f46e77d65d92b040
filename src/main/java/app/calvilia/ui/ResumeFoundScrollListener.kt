/*
 * When the endless-scroll base class calls onLoadMore, launches a ResumeFoundHistoryJob in the
 * view model's scope; the layout manager must be a LinearLayoutManager or the constructor cast
 * throws.
 */
package app.calvilia.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jobs.adapters.EndlessScrollListener
import app.calvilia.ResumeFoundHistoryJob
import kotlinx.coroutines.launch

class ResumeFoundScrollListener(
    private val fragment: ResumeFoundFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) {
        val viewModel = fragment.viewModel.value
        // Requests page + 1, so page 1 asks for page 2, following the fragment's own page-1 load.
        viewModel.viewModelScope.launch(
            viewModel.dispatcher,
            block = ResumeFoundHistoryJob(
                viewModel = viewModel,
                currentPage = page + 1
            )
        )
    }
}
