/*
 * Casts the fragment's presenter to `SavedSearchesPresenter` and fetches saved searches, throwing
 * if the cast fails.
 */
package app.competitiveness2

import app.job.presenter.SavedSearchesPresenter

class ReloadDataAction(private val parent: SavedSearchesFragment) : () -> Unit {
  override fun invoke() {
    (parent.presenter as SavedSearchesPresenter).fetchSavedSearches()
  }
}
