/*
 * Passes the Location items of a loaded list, together with the filter URI response captured at
 * construction, to JobSearchPresenter2.applyLocations.
 */
package app.job.presenter

import com.melratra.app.feature.location.domain.Location

import com.melratra.app.feature.job.domain.JobFilterUriResponse

class FilterUriResultHandler(val presenter: JobSearchPresenter2, val data: JobFilterUriResponse) : ((List<*>) -> Unit) {
    override fun invoke(response: List<*>) {
        // filterIsInstance drops nulls and non-Location entries, so the untyped list needs no
        // cast.
        this.presenter.applyLocations(response.filterIsInstance<Location>(), this.data)
    }

}
