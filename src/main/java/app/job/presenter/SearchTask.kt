/*
 * An Action that refreshes the saved-searches fragment's host; the fragment must be attached,
 * because each step casts the view without a null check.
 */
package app.job.presenter

import io.reactivex.functions.Action
import app.competitiveness2.SavedSearchesFragment
import app.dialogs.SyncExceptionDialog

class SearchTask(
    private val owner: SavedSearchesPresenter,
    private val step: Int,
) : Action {
    override fun run() {
        when (step) {
                    0 -> {
            val savedSearchesFragment = owner.view as SavedSearchesFragment
            // Step 0 also shows a SyncExceptionDialog whose lambda refreshes the host, and then
            // refreshes the host at once as well.
            savedSearchesFragment.hostActivity.showDialogFragment(
                SyncExceptionDialog { savedSearchesFragment.refreshHost() },
                null,
            )
            (owner.view as SavedSearchesFragment).refreshHost()
        }
                    else -> {
            (owner.view as SavedSearchesFragment).refreshHost()
        }
                }
    }
}
