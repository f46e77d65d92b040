/*
 * Combines an array of results into a list of JobAd by casting each element in order. An element
 * that is null or not a JobAd makes the cast throw.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.JobAd

class ZipJobsFunction(
    private val owner: RecommendedJobsPresenter
) : Function1<Array<Any?>, List<JobAd>> {

    override fun invoke(args: Array<Any?>): ArrayList<JobAd> {
        val results: ArrayList<JobAd> = ArrayList()
        for (arg in args) {
            results.add(arg as JobAd)
        }
        return results
    }
}
