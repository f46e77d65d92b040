/*
 * Receives the locations resolved for a filter response, drops the null entries, and passes the
 * rest, together with that response, to applyLocations.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.JobFilterUriResponse

class JobFilterResponseHandler(private val view: JobSearchPresenter2, private val filterUriResponse: JobFilterUriResponse) :
    Function1<List<com.melratra.app.feature.location.domain.Location?>, Unit> {

    override fun invoke(loca: List<com.melratra.app.feature.location.domain.Location?>) {
        view.applyLocations(loca.filterNotNull(), filterUriResponse)
    }
}
