/*
 * An Rx Action for SavedSearchesPresenter with three outcomes. Code 0 confirms a deleted search
 * and clears the selection. Code 1 drops the stored search list from the key-value store and
 * confirms a sync. Any other code confirms deletion, hides the warning balloon and resets the
 * view.
 */
package app.job.presenter

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.warningballoon.WarningBalloon
import app.text.links.gone
import app.storage.KeyValueStore
import app.di.ServiceLocator

class SearchJobTask(val owner: SavedSearchesPresenter, val action: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (action) {
            0 -> {
                owner.getView().dismissLoading()
                owner.getView().showSuccessSnackbar(owner.getView().getString(R.string.msg_success_delete_search_job))
                owner.clearSelection()
            }

            1 -> {
                // Unlike the other two branches, this one does not dismiss loading.
                ServiceLocator.get(KeyValueStore::class.java).remove("JobFilterFragment.DATA_SEARCH_LIST")
                owner.clearSelection()
                owner.getView().showSuccessSnackbar(owner.getView().getString(R.string.success_sync_jobs))
            }
            else -> {
                owner.getView().dismissLoading()
                owner.getView().showSuccessSnackbar(owner.getView().getString(R.string.msg_success_delete_search_job))
                val balloon: WarningBalloon = owner.getView().binding.warningBalloon
                balloon.gone()
                owner.resetView()
            }
        }
    }
}
