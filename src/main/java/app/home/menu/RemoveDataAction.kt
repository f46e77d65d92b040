/*
 * Mode 0 shows the home activity's remove-data info, as NotificationTimeHandler does for
 * non-positive times. Any other mode tracks the data-removal link and opens the cancel-account
 * screen.
 */
package app.home.menu

import com.melratra.app.feature.removedata.CancelAccountActivity

class RemoveDataAction(
    private val presenter: HomePresenter2,
    private val mode: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (mode) {
            0 -> {
                presenter.view.showRemoveDataInfo()
            }
            else -> {
                presenter.getEventsRepository().trackEvents("menu_logado", "link:remocao-de-dados")
                presenter.view.startActivityClass(CancelAccountActivity::class.java, false)
            }
        }
    }
}
