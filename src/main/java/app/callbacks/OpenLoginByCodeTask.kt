package app.callbacks

import android.os.Bundle
import app.base.TransitionType
import app.ui.clicks.LoginByCodeInsertCodeFragment
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization

/**
 * After the login code was sent to [email], the login-by-code screen moves on to the step where
 * the code is typed; that step gets the e-mail and the authorization as its arguments.
 */
class OpenLoginByCodeTask(
    private val presenter: LoginByCodePresenter,
    private val email: String?,
    private val authorization: PasswordlessLoginAuthorization,
) : io.reactivex.functions.Action {

    override fun run() {
        val args = Bundle()
        args.putString("KEY_LOGIN_BY_CODE_INSERT_CODE_EMAIL", email)
        args.putSerializable("KEY_LOGIN_BY_CODE_INSERT_CODE_AUTH", authorization)
        presenter.host?.addFragmentDefault(
            LoginByCodeInsertCodeFragment::class.java, args, TransitionType.RIGHT_TO_LEFT, true
        )
    }
}
