/*
 * Reports a failed search save on the JobSearchPresenter view. Code 0 hides the progress
 * indicator, and any other code shows the save-search error message. Nothing happens when no view
 * is attached.
 */
package app.job.presenter

import io.reactivex.functions.Action

import br.com.melratra.app.vagas.empregos.R

class SaveSearchErrorRunnable(
    private val action: Int,
    private val presenter: JobSearchPresenter
) : Action {

    override fun run() {
        when (action) {
            HIDE_PROGRESS -> {
                presenter.view?.hideProgress()
            }
            else -> {
                presenter.view?.showAlert(
                    presenter.view?.getString(R.string.msg_error_save_search_jobs)
                )
            }
        }
    }

    companion object {
        private const val HIDE_PROGRESS = 0
    }
}
