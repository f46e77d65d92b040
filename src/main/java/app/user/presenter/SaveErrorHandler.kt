/*
 * On a save error, runs ViewAction 1, so the host refreshes and progress is hidden.
 */
package app.user.presenter

class SaveErrorHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        val e = data as Throwable

        presenter.runGuarded(ViewAction(presenter, 1))

    }

}
