/*
 * On any failure, hides the progress indicator of an attached AccessCredentialFragment.
 */
package app.register

import app.createaccount.AccessCredentialFragment

class TermsErrorHandler(
    private val presenter: TermsPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        (presenter.view as AccessCredentialFragment?)?.hideProgress()
    }
}
