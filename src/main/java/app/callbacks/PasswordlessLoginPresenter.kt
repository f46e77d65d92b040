package app.callbacks

import app.callback.BasePresenter
import app.ui.clicks.LoginByCodeInsertEmailFragment

/**
 * Presenter of the e-mail step of the login by code; the fragment sends the code request and
 * the handlers answer through this presenter's view.
 */
class PasswordlessLoginPresenter : BasePresenter<LoginByCodeInsertEmailFragment>()
