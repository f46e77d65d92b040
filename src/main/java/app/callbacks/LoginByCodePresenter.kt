package app.callbacks

import io.reactivex.functions.Action
import app.base.TransitionType
import app.callback.BasePresenter
import app.ui.clicks.LoginByCodeInsertCodeFragment
import app.ui.clicks.LoginByCodeInsertEmailFragment
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization
import com.melratra.app.feature.auth.view.LoginByCodeActivity

/**
 * Presenter of the login by e-mail code. The activity's instance (no arguments) shows the steps
 * in its host; the insert-code step's instance holds the e-mail and the authorization the code
 * request returned.
 */
class LoginByCodePresenter(val email: String) : BasePresenter<LoginByCodeInsertCodeFragment>() {

    lateinit var authorization: PasswordlessLoginAuthorization

    constructor() : this("")

    constructor(email: String, authorization: PasswordlessLoginAuthorization) : this(email) {
        this.authorization = authorization
    }

    /** The activity that shows the steps; set by LoginByCodeActivity. */
    var host: LoginByCodeActivity? = null

    /** Runs the action only while the screen is attached. */
    override fun onView(action: Action) {
        if (isViewAttached) runGuarded(action)
    }

    /**
     * The activity's instance has the activity, not the code step, as its view: its blocks get the
     * view only when it is the code step.
     */
    override fun onView(block: Function1<in LoginByCodeInsertCodeFragment?, Unit>) =
        runGuarded(Action { block((getView() as Any?) as? LoginByCodeInsertCodeFragment) })

    /** A new code was asked on the code step: the screen waits for the request. */
    fun sendOtpAgain() {
        view?.showLoading()
    }

    /** First step: the e-mail the code is sent to. */
    fun displaySendLoginByCodeEmail() {
        host?.addFragmentDefault(LoginByCodeInsertEmailFragment::class.java, null, TransitionType.NONE, false)
    }
}
