/*
 * Casts the fragment's presenter to `SavedSearchesPresenter` and reloads search jobs, throwing if
 * the cast fails.
 */
package app.competitiveness2

import app.job.presenter.SavedSearchesPresenter

class RefreshDataAction(private val parent: SavedSearchesFragment) : () -> Unit {
  override fun invoke() {
    (parent.presenter as SavedSearchesPresenter).loadSearchJobs()
  }
}
