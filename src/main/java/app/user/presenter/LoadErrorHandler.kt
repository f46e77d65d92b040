/*
 * On a load error, runs ViewAction 1: refresh the host, then hide progress.
 */
package app.user.presenter

class LoadErrorHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {

        val e = data as Throwable

        presenter.runGuarded(ViewAction(presenter, 1))

    }

}
