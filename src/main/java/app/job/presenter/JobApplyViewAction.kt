package app.job.presenter

import io.reactivex.functions.Action

/**
 * The apply screen's steps around the apply request: 9 shows the loading, 5 closes the screen
 * with success, 2 closes it with the server's message, any other kind closes it with no message.
 */
class JobApplyViewAction(
    private val presenter: JobApplyPresenter,
    private val kind: Int,
    private val message: String? = null,
) : Action {
    override fun run() {
        val activity = presenter.view ?: return
        when (kind) {
            9 -> activity.showLoading()
            5 -> activity.finishWithSuccess()
            2 -> activity.finishWithError(null, message)
            else -> activity.finishWithError(null, null)
        }
    }
}
