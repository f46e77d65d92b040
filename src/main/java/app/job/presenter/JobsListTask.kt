package app.job.presenter

import io.reactivex.functions.Action
import app.competitiveness2.SavedSearchesFragment

class JobsListTask(
    private val owner: SavedSearchesPresenter,
    private val jobs: List<Any?>,
    private val step: Int,
) : Action {
    /**
     * Step 0 gives the list straight to the fragment; other steps go through the presenter's
     * showSavedSearches.
     */
    override fun run() {
        when (step) {
                    0 -> {
            (owner.view as SavedSearchesFragment).showSearches(jobs)
        }
                    else -> SavedSearchesPresenter.showSavedSearches(owner, jobs)
        }
    }
}
