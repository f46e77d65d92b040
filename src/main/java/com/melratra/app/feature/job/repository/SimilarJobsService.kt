/*
 * ApiClient for SimilarJobsApi, configured with an array holding only "similar-jobs".
 */
package com.melratra.app.feature.job.repository

import app.api.ApiClient

class SimilarJobsService : ApiClient<SimilarJobsApi>() {
    override fun getServiceConfig(): Array<String> = arrayOf("similar-jobs")
}
