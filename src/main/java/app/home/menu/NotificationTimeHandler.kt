/*
 * A positive next-request time goes to the home activity's notification-time handling through
 * ActionCallback; zero or a negative time shows the remove-data info instead.
 */
package app.home.menu

class NotificationTimeHandler(private val presenter: HomePresenter2) : Function1<Long, Unit> {

    override fun invoke(nextRequestTimeMs: Long) {
        if (nextRequestTimeMs > 0) {
            val action = ActionCallback(presenter, nextRequestTimeMs, 0)
            presenter.runGuarded(action)
        } else {
            val action2 = RemoveDataAction(presenter, 0)
            presenter.runGuarded(action2)
        }
    }
}
