/*
 * On any load failure, passes null to the view's activity-resume slot; the throwable itself is not
 * used.
 */
package app.home.menu

class CancellationBannerErrorHandler(private val presenter: HomePresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        presenter.view?.addActivityResumeFragment(null)
    }
}
