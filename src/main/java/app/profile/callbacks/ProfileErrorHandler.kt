/*
 * Ignores the throwable and runs OnErrorAction with code 2 through the presenter's runGuarded.
 */
package app.profile.callbacks

class ProfileErrorHandler(
    private val presenter: InterestEditionPresenter
) : kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    override fun invoke(
        throwable: Throwable
    ) {
        presenter.runGuarded(OnErrorAction(presenter, 2))
    }
}
