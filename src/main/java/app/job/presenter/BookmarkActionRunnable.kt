/*
 * Rx completion action for bookmark work: type 0 only dismisses loading, while any other type
 * refreshes the host view and shows the bookmark-created message.
 */
package app.job.presenter

import br.com.melratra.app.vagas.empregos.R

class BookmarkActionRunnable(
    private val type: Int,
    private val presenter: JobSearchPresenter
) : io.reactivex.functions.Action {
    override fun run() {
        when (type) {
            0 -> {
                presenter.view?.dismissLoading()
            }
            else -> {
                presenter.view?.refreshHost()
                presenter.view?.showMessageResource(R.string.create_bookmark_success)
            }
        }
    }
}
