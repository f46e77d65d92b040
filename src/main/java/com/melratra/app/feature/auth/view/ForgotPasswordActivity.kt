/*
 * Shows the forgot-password screen. onCreate sets fonts, renders the message with one bolded
 * portion, and wires three buttons. The close and secondary buttons run through
 * presenter.runGuarded: the first finishes the screen and the second opens LoginActivity. The
 * primary button asks the presenter to send the password mail.
 */
package com.melratra.app.feature.auth.view

import android.os.Bundle
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.databinding.DualButtonBinding2
import app.image.request.Fonts
import app.callbacks.ForgotPasswordPresenter
import spans.SpannableFormatter

class ForgotPasswordActivity : BaseActivity2<ForgotPasswordPresenter>() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    lateinit var binding: DualButtonBinding2

    override fun getLayoutId() = R.layout.activity_forgot_password

    override fun createPresenter() = ForgotPasswordPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(false)

        // The cast assumes the layout from getLayoutId binds as DualButtonBinding2; any other
        // binding type throws ClassCastException here.
        binding = getBinding() as DualButtonBinding2

        binding.secondaryText.typeface = Fonts.montserratBold
        binding.primaryText.typeface = Fonts.nunitoRegular
        val primaryText = getString(R.string.forgot_password_message)
        val boldText = getString(R.string.forgot_password_message_bold_part)
        // The bold substring is passed separately from the full message, so both strings must be
        // kept in step across translations.
        binding.primaryText.text = SpannableFormatter.withBoldPart(Fonts.nunitoBold,
                primaryText, boldText)
        binding.toolbarBinding.closeButton.setOnClickListener {
            presenter?.runGuarded { finish() }
        }
        binding.secondaryButton.setOnClickListener {
            presenter?.runGuarded { startActivityClass(LoginActivity::class.java, true) }
        }
        binding.primaryButton.setOnClickListener {
            // Unlike the other two buttons, this call is not wrapped in runGuarded.
            presenter?.sendPlaykitSendPasswordMail()
        }
    }
}
