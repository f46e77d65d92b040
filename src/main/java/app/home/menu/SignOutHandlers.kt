package app.home.menu

import app.di.ServiceLocator
import com.melratra.app.MelratraApplication
import reporting.ErrorReporter

/** The server's answer to the sign-out: the session ends here too and the app starts over from its launcher. */
class SignOutSuccessHandler(private val presenter: HomePresenter2) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        presenter.userData.value.logout()
        (presenter.view.application as MelratraApplication).restartLoginWithLogout()
    }
}

/** A failed server sign-out is reported; the user is signed out here all the same. */
class SignOutErrorHandler(private val presenter: HomePresenter2) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ServiceLocator.get(ErrorReporter::class.java).report(error)
        presenter.userData.value.logout()
        (presenter.view.application as MelratraApplication).restartLoginWithLogout()
    }
}
