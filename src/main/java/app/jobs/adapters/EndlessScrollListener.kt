/*
 * Asks for the next page once the last visible item comes within five positions of the end of the
 * list. It compares the item count with the count it last saw and checks a loading flag, so a new
 * page is requested only after the previous request has added rows.
 */
package app.jobs.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Requests the next page through [onLoadMore] when the list is scrolled near its last items.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    var previousTotal = 0

    var currentPage = 0
    var loading = true

    abstract fun onLoadMore(page: Int)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val topScrolled: Int
        val totalItemCount = layoutManager.itemCount

        topScrolled = when (val manager = layoutManager as RecyclerView.LayoutManager) {
            is StaggeredGridLayoutManager -> view.getTopScrolledInGrid(
                manager
            )
            is GridLayoutManager -> manager.findLastVisibleItemPosition()
            else -> layoutManager.findLastVisibleItemPosition()
        }

        // A shrinking count means the list was reset. Paging restarts from page 0, and an empty
        // list sets loading again so that the first page to arrive is accepted.
        if (totalItemCount < previousTotal) {
            currentPage = 0
            previousTotal = totalItemCount

            if (totalItemCount == 0) {
                loading = true
            }
        }

        // Example: previousTotal is 0 and 20 rows arrive, so loading clears and previousTotal
        // becomes 20. Then a last visible position of 16 gives 16 + 5 > 20, so page 1 is
        // requested.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        if (!loading && topScrolled + visibleThreshold > totalItemCount) {
            currentPage += 1
            onLoadMore(currentPage)
            loading = true
        }
    }

    private fun RecyclerView.getTopScrolledInGrid(
        layoutManager: StaggeredGridLayoutManager
    ): Int {
        val lastPositions = layoutManager.findLastVisibleItemPositions(null)

        // Keeps the largest last-visible position across spans. For example, [4, 7, 6] gives 7,
        // and an empty array gives 0.
        return lastPositions.foldIndexed(0) { index, last, next -> if (index == 0) next else if (next > last) next else last }
    }
}
