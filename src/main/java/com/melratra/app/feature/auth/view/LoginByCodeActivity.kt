/*
 * Hosts the login-by-code flow in R.id.fragment_container, links the presenter back to this
 * activity and wires a close button. Only on first creation is the presenter asked to show the
 * send-code-by-email step. After recreation, savedInstanceState is non-null and that request is
 * not repeated.
 */
package com.melratra.app.feature.auth.view

import android.os.Bundle
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import app.databinding.CloseButtonContainerBinding
import app.callbacks.LoginByCodePresenter

class LoginByCodeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun getContainerId(): Int = R.id.fragment_container

    override fun getLayoutId() = R.layout.activity_login_by_code

    override fun createPresenter() = LoginByCodePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(false)
        (presenter as LoginByCodePresenter).host = this

        val binding = getBinding() as CloseButtonContainerBinding
        binding.closeButton.closeButton.setOnClickListener { (presenter as LoginByCodePresenter?)?.runGuarded { finish() } }

        if (savedInstanceState == null) {
            val loginByCodePresenter = presenter as LoginByCodePresenter
            loginByCodePresenter.runGuarded { loginByCodePresenter.displaySendLoginByCodeEmail() }
        }
    }
}
