/*
 * Success callback that hands a received highlight detail to the job detail presenter as
 * dispatching task 3.
 */
package app.job.presenter

import app.callbacks.DispatchingCallback
import com.melratra.app.feature.job.domain.TalteVoHighlightDetail

class TalteVoDetailHandler(private val presenter: JobDetailPresenter) : (TalteVoHighlightDetail) -> Unit {
    override fun invoke(detail: TalteVoHighlightDetail) {
        presenter.runGuarded(DispatchingCallback(3, presenter, detail))
    }
}
