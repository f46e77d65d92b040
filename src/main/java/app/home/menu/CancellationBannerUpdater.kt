/*
 * Hands a home response's hiringProcess to the view's activity-resume slot, and does nothing while
 * no view is attached.
 */
package app.home.menu

import app.bff.BffHomeResponse

class CancellationBannerUpdater(private val presenter: HomePresenter) : Function1<BffHomeResponse, Unit> {
    override fun invoke(bffHome: BffHomeResponse) {
        presenter.view?.addActivityResumeFragment(
            bffHome.hiringProcess
        )
    }
}
