/*
 * An Rx Action that toggles the loading indicator on the SavedSearchesPresenter's view: codes 1
 * and 2 dismiss it, while 0 and every other code show it.
 */
package app.job.presenter

class ViewActionTask(val owner: SavedSearchesPresenter, val action: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (action) {
            0 -> owner.view.showLoading()
            1 -> owner.view.dismissLoading()
            2 -> owner.view.dismissLoading()
            else -> owner.view.showLoading()
        }
    }
}
