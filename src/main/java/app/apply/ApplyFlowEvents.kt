package app.apply

import app.base.NavigationSource
import app.text.links.AnalyticsBundleMapper
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.job.domain.AppliedInfo
import com.melratra.app.feature.job.domain.ApplyInfo
import retrofit2.Response

// The apply-success GA4 events of the analytics flows (as ApplyUseCase.sendEvents sends them).

/** Sends the job detail's "apply success" event when the apply came from the job detail, with the job id filled in. */
fun JobDetailFlow.onApplied(response: Response<AppliedInfo>, applyInfo: ApplyInfo, screen: NavigationSource) {
    if (screen != NavigationSource.JOB_DETAIL) return
    backendEventsJobDetail.applyBackEnd?.let { trackApplySuccess(it, applyInfo) }
}

/** Sends the search's "apply success" event when the apply came from the search, with the job id filled in. */
fun SearchJobFlow.onApplied(response: Response<AppliedInfo>, applyInfo: ApplyInfo, screen: NavigationSource) {
    if (screen != NavigationSource.SEARCH) return
    backEndEvent?.applySuccess?.let { trackApplySuccess(it, applyInfo) }
}

private fun trackApplySuccess(template: Map<String, String>, applyInfo: ApplyInfo) {
    val params = template.toMutableMap()
    // "%d" in vaga_id becomes the job id, as in ApplySuccessHandler.
    params["vaga_id"]?.let { params["vaga_id"] = it.replace("%d", applyInfo.jobAdDetail.ad?.id.toString()) }
    AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(params))
}
