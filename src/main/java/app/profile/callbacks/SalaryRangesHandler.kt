/*
 * Turns fetched salary ranges into the presenter's id-to-description map, sets the curriculum's
 * matching description, then marks salary ready and refreshes.
 */
package app.profile.callbacks

import com.melratra.app.feature.config.domain.SalaryRange

class SalaryRangesHandler(
    private val presenter: ResumeDownloadPresenter
) : kotlin.jvm.functions.Function1<List<SalaryRange>?, kotlin.Unit> {
    override fun invoke(
        ranges: List<SalaryRange>?
    ) {
        presenter.salaryRangeDescriptions = HashMap()
        // A null list leaves the map empty, and null descriptions become empty strings.
        ranges?.forEach { presenter.salaryRangeDescriptions?.put(it.id, it.description.orEmpty()) }
        presenter.curriculum?.apply { salaryRangeDescription = presenter.salaryRangeDescriptions?.get(salaryRange) }
        presenter.salaryReady = true
        presenter.refreshView()
    }
}
