/*
 * Shows salary ranges. A null list becomes empty, and unless a form is required the presenter's
 * default range is inserted first. In that case defaultRange must be non-null, or the !! throws.
 */
package app.job.presenter

import com.melratra.app.feature.config.domain.SalaryRange

internal class SalaryRangesHandler(
    private val presenter: SalaryRangePresenter,
    private val requireForm: Boolean,
) : (MutableList<SalaryRange>?) -> Unit {
    override fun invoke(list: MutableList<SalaryRange>?) {
        val salaryRanges = list ?: mutableListOf()
        if (!requireForm) {
            salaryRanges.add(0, presenter.defaultRange!!)
        }
        presenter.getView().hideLoading()
        presenter.getView().showSalaryRanges(salaryRanges)
    }
}
