package languagepresenter

import app.user.presenter.UserPresenter
import io.reactivex.functions.Action

/**
 * Shows the languages screen's loading state before a request (config load, language create or
 * update). The kind names the call site; each shows loading the same way.
 */
class LoadingAction(
    private val presenter: UserPresenter,
    private val kind: Int,
) : Action {
    override fun run() {
        presenter.getView().showLoading()
    }
}
