package app.job.presenter

import com.melratra.app.feature.job.domain.AppliedInfo
import retrofit2.Response

/**
 * A direct apply from a job list or detail went through: the fragment shows the apply success for
 * the job it applied to.
 */
class ApplySuccessCallback(private val fragment: JobApplyFragment<*>) : (Response<AppliedInfo>, Boolean) -> Unit {
    override fun invoke(response: Response<AppliedInfo>, isTalteVo: Boolean) {
        fragment.jobAdDetail?.let { fragment.showApplySuccess(it, isTalteVo) }
    }
}

/** A direct apply failed: the error is reported and the fragment shows the server's message or a generic one. */
class ApplyErrorCallback(private val fragment: JobApplyFragment<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        fragment.errorReporter.report(throwable)
        fragment.dismissLoading()
        fragment.refreshHost()
        fragment.showMessage(
            (throwable as? com.melratra.app.api.error.ResponseErrorException)?.responseError?.errorMessage?.message
                ?: fragment.getString(br.com.melratra.app.vagas.empregos.R.string.generic_error_message)
        )
    }
}

/** The company blocked the user: same handling as the detail's blocked-company error. */
typealias CompanyBlockedCallback = BlockedCompanyApplyErrorHandler

typealias JobDetailApplySuccessFunction = ApplySuccessCallback

typealias JobDetailApplyErrorFunction = ApplyErrorCallback
