/*
 * Handles any error by hiding the download screen's loading state and showing its generic error
 * message.
 */
package app.curriculum

import com.melratra.app.feature.user.view.DownloadResumeActivity

class ResumeErrorHandler(@JvmField val activity: DownloadResumeActivity) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        activity.hideLoading()
        activity.showGenericErrorMessage()
    }

}
