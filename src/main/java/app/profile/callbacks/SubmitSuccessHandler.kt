/*
 * On success, runs ScreenActions code 24 for the ResumeDownloadPresenter through runGuarded;
 * neither the response nor the boolean changes what runs.
 */
package app.profile.callbacks

import app.network.ScreenActions
import retrofit2.Response
import java.util.Objects

class SubmitSuccessHandler(private val presenter: ResumeDownloadPresenter) :
    (Response<*>, Boolean) -> Unit {
    override fun invoke(p1: Response<*>, p2: Boolean) {
        Objects.toString(p1)
        presenter.runGuarded(ScreenActions(24, presenter))
    }
}
