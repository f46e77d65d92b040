/*
 * Pairs a fixed e-mail with a replaceable PasswordlessLoginAuthorization on a presenter typed to
 * LoginByCodeInsertCodeFragment.
 */
package app.callbacks

import app.callback.BasePresenter
import app.ui.clicks.LoginByCodeInsertCodeFragment
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization

class PasswordlessLoginRequest(
    val email: String,
    var authorization: PasswordlessLoginAuthorization
) :
    BasePresenter<LoginByCodeInsertCodeFragment>()
