package app.callbacks

import app.callback.BasePresenter
import com.melratra.app.feature.auth.view.ForgotPasswordActivity

/**
 * Adds no members; all behaviour comes from BasePresenter bound to ForgotPasswordActivity.
 */
class ForgotPasswordPresenter : BasePresenter<ForgotPasswordActivity>() {
}
