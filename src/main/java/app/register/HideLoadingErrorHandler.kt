/*
 * Hides progress on any error; the nullable cast skips a missing view but throws on another view
 * type.
 */
package app.register

import app.createaccount.PersonalInformationFragment

class HideLoadingErrorHandler(
    private val presenter: CreateAccessPresenter
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        (presenter.view as PersonalInformationFragment?)?.hideProgress()
    }
}
