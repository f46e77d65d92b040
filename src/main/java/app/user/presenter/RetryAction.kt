/*
 * RxJava Action that dismisses the view's loading state; both branches do the same, so the index
 * changes nothing.
 */
package app.user.presenter

import io.reactivex.functions.Action

class RetryAction(
    private val presenter: UserPresenter,
    private val index: Int,
) : Action {

    override fun run() {
        when (index) {
            0 -> presenter.getView().dismissLoading()
            else -> presenter.getView().dismissLoading()
        }
    }
}
