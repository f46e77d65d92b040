/*
 * Casts the error to Throwable, then runs ViewAction 1, refreshing the host and hiding progress.
 */
package app.user.presenter

class LanguagesErrorHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        val e = data as Throwable
        presenter.runGuarded(ViewAction(presenter, 1))

    }

}
