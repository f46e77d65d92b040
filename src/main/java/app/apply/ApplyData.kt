package app.apply

import com.melratra.app.feature.job.domain.AppliedInfo
import com.melratra.app.feature.job.domain.ApplyInfo
import retrofit2.Response
import app.base.NavigationSource

/**
 * Data holder para passar todos os dados necessários de uma vez só
 */
data class ApplyData(
    val applyInfo: ApplyInfo,
    val isTalteVo: Boolean,
    val screen: NavigationSource,
    val successListener: (Response<AppliedInfo>, Boolean) -> Unit,
    val errorListener: (Throwable) -> Unit,
    val blockedCompanyListener: (Throwable) -> Unit
)
