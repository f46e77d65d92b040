/*
 * Success callback that forwards the loaded talte-vo highlight detail to the view through
 * runGuarded.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.TalteVoHighlightDetail

internal class TalteVoDetailHandler2(
    private val presenter: JobApplyPresenter,
) : (TalteVoHighlightDetail) -> Unit {

    override fun invoke(detail: TalteVoHighlightDetail) {
        presenter.runGuarded { view -> view.showTalteVoHighlightDetail(detail) }
    }
}
