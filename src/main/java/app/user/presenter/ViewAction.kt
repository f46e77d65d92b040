/*
 * RxJava Action used by the error handlers: index 0 dismisses loading; any other index refreshes
 * the host, then hides progress.
 */
package app.user.presenter

import io.reactivex.functions.Action

class ViewAction(
    private val presenter: UserPresenter,
    private val index: Int,
) : Action {

    override fun run() {

        when (index) {
            0 -> presenter.getView().dismissLoading()
            else -> {
                presenter.getView().refreshHost()
                presenter.getView().hideProgress()
            }
        }

    }

}
