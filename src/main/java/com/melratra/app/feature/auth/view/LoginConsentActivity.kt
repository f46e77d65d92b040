/*
 * Shows the login consent screen. On creation it binds the layout, shows loading, and builds a
 * request that fetches "consents" through the AccessRepository endpoint and maps the response with
 * AccessResponseMapper. It then passes that request to the presenter's execute with the
 * presenter's loaded and error callbacks. Any generic error is routed as a socket timeout, and
 * back closes this activity along with those below it that share its affinity.
 */
package com.melratra.app.feature.auth.view

import android.os.Bundle
import app.base.BaseActivity2
import app.callbacks.LoginConsentPresenter
import app.connection.ErrorScreenNavigator
import app.connection.error.ErrorDispatcher
import app.databinding.LoginConsentBinding
import app.image.request.montserratBold
import com.melratra.app.feature.user.repository.AccessRepository
import com.melratra.app.feature.user.repository.AccessResponseMapper
import br.com.melratra.app.vagas.empregos.R
import app.di.ServiceLocator
import java.net.SocketTimeoutException

class LoginConsentActivity : BaseActivity2<LoginConsentPresenter>() {

    lateinit var binding: LoginConsentBinding

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_consent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is unchecked, so the binding must be a LoginConsentBinding or onCreate throws
        // ClassCastException.
        binding = getBinding() as LoginConsentBinding
        // Inside apply the presenter is the receiver, so this::onConsentsLoaded and
        // this::onConsentsError refer to presenter methods.
        presenter.apply {
            val repository: AccessRepository = ServiceLocator.get(AccessRepository::class.java)
            runGuarded { showLoading() }

            // Loads the user's consents and maps the response through the repository
            val consents = repository.endpoint
                    .fetchAccess("consents")
                    .setRepository(repository)
                    .schedule()
                    .map(AccessResponseMapper(repository))
            execute(consents, this::onConsentsLoaded, this::onConsentsError)
        }
        binding.headerText.typeface = montserratBold
    }

    override fun showGenericError() {
        // Every generic error is reported as a new SocketTimeoutException, so it follows the
        // timeout route to the error screen, with null as the third argument.
        ErrorDispatcher.ErrorRouter.handle(SocketTimeoutException(), ErrorScreenNavigator(), null)
    }

    override fun createPresenter(): LoginConsentPresenter {
        return LoginConsentPresenter()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back leaves the flow instead of returning to an earlier screen.
        finishAffinity()
        finish()
    }
}
