/*
 * ApiClient for AutoApplyApi whose service config is an empty array.
 */
package com.melratra.app.feature.job.repository

import app.api.ApiClient

class AutoApplyService : ApiClient<AutoApplyApi>() {
    override fun getServiceConfig(): Array<String> = arrayOf()
}
