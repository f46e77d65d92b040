/*
 * RxJava Action whose index picks the view update after a transaction: 0 dismisses loading, 1
 * refreshes the host and shows the saved notice, and any other value refreshes and sends DELETE
 * section data.
 */
package app.user.presenter

import io.reactivex.functions.Action
import com.melratra.app.feature.user.domain.Transaction

class TransactionAction(
    private val presenter: UserPresenter,
    private val index: Int,
) : Action {

    override fun run() {
        when (index) {
            0 -> presenter.getView().dismissLoading()
            1 -> {
                presenter.getView().refreshHost()
                presenter.getView().getHostActivity().showSaved()
            }
            else -> {
                presenter.getView().refreshHost()
                presenter.getView().sendSectionData(Transaction.DELETE)
            }
        }
    }

}
