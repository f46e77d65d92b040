package languagepresenter

import app.callbacks.DispatchingCallback
import app.user.presenter.UserPresenter
import com.melratra.app.feature.user.domain.Transaction

/**
 * A language was added to the resume: like an update (UpdateResponseHandler), the screen hides
 * its loading and shows the result, here as an ADD.
 */
class LanguageCreatedHandler(
    private val presenter: UserPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        presenter.runOnMainThread(DispatchingCallback(17, presenter, Transaction.ADD))
    }
}
