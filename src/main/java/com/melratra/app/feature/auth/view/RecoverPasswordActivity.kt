/*
 * Hosts the password recovery screen and wires its controls to RecoverPasswordPresenter. Submit
 * calls submitRecoverPassword, and the close button in the included button bar calls
 * recoverPasswordSuccess. Every snackbar message also hides the loading indicator, and the three
 * text views get their fonts from resources when the screen is created.
 */
package com.melratra.app.feature.auth.view

import android.os.Bundle
import app.base.BaseActivity2
import app.callbacks.RecoverPasswordPresenter
import app.databinding.ConfirmationBinding
import br.com.melratra.app.vagas.empregos.R
import androidx.core.content.res.ResourcesCompat

class RecoverPasswordActivity : BaseActivity2<RecoverPasswordPresenter>() {

    lateinit var binding: ConfirmationBinding

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_recover_password

    override fun getToolbarTitle(): String = "Recuperar senha"

    override fun showSnackbarMessage(message: String) {
        // Because super runs first and hideLoading follows, showing any message is enough to end
        // the loading state.
        super.showSnackbarMessage(message)
        hideLoading()
    }

    override fun createPresenter(): RecoverPasswordPresenter = RecoverPasswordPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(false)

        // The cast is unchecked, so the binding must be a ConfirmationBinding or onCreate throws
        // ClassCastException.
        binding = getBinding() as ConfirmationBinding
        binding.submitButton.setOnClickListener { presenter.submitRecoverPassword() }
        // Close goes through the presenter's success path rather than calling finish directly.
        binding.buttonsInclude
                .closeButton
                .setOnClickListener { presenter.recoverPasswordSuccess() }

        binding.errorText.typeface = ResourcesCompat.getFont(this, R.font.montserrat_bold)
        binding.titleText.typeface = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
        binding.subtitleText.typeface = ResourcesCompat.getFont(this, R.font.nunito_sans_regular)
    }

}
