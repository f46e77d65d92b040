/*
 * Error callback for CityRegionFilterPresenter: it reports the throwable, then posts a
 * ViewActionCallback with code 8 on the presenter.
 */
package app.job.presenter

import com.melratra.app.api.observable.ViewActionCallback

class LoadErrorHandler2(val presenter: CityRegionFilterPresenter) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.report(throwable)
        presenter.post(ViewActionCallback(8, presenter))
    }

}
