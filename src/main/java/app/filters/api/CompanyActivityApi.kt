/*
 * Retrofit interface with one GET call that returns the company-activity filter list as a Response
 * wrapped in SingleRequestFlow.
 */
package app.filters.api

import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.user.domain.filters.CompanyBranchResponse
import retrofit2.http.GET
import retrofit2.Response

interface CompanyActivityApi {

    @GET("/filters/v1/company-activity/")
    fun fetchCompanyActivities(): SingleRequestFlow<Response<List<CompanyBranchResponse>>>

}
