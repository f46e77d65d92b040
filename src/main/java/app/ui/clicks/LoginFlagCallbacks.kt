package app.ui.clicks

import app.callbacks.LoginPresenter
import com.melratra.app.feature.auth.view.ForgotPasswordActivity
import com.melratra.app.feature.auth.view.LoginByCodeActivity
import com.melratra.app.feature.config.domain.FeatureFlags
import io.reactivex.functions.Function

/** Picks, from the loaded feature flags, whether sign-in by e-mailed code is on. */
object PasswordlessFlagSelector : Function<FeatureFlags, Boolean> {
    override fun apply(flags: FeatureFlags): Boolean = flags.isPasswordlessLoginEnabled
}

/**
 * The login screen's "forgot password" link: with sign-in by code on, the code flow opens;
 * otherwise the password recovery screen.
 */
class LoginFlagCallback(private val presenter: LoginPresenter) : (Boolean) -> Unit {
    override fun invoke(passwordlessEnabled: Boolean) {
        presenter.onView(io.reactivex.functions.Action {
            presenter.view?.hideLoading()
            presenter.view?.startActivityClass(
                if (passwordlessEnabled) LoginByCodeActivity::class.java else ForgotPasswordActivity::class.java,
                false
            )
        })
    }
}

/** The flags could not be loaded: the link falls back to the password recovery screen. */
class LoginErrorHandler2(private val presenter: LoginPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.onView(io.reactivex.functions.Action {
            presenter.view?.hideLoading()
            presenter.view?.startActivityClass(ForgotPasswordActivity::class.java, false)
        })
    }
}
