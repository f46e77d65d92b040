/*
 * Shows the confirmation after a password recovery request. It reads the "EMAIL" extra, inserts it
 * into the success string and passes the result to SpannableFormatter with nunitoBold. The main
 * button and the close button both just finish the activity.
 */
package com.melratra.app.feature.auth.view

import android.os.Bundle
import app.base.BaseActivity
import app.databinding.ButtonWithCloseBinding
import app.image.request.nunitoBold
import br.com.melratra.app.vagas.empregos.R
import spans.SpannableFormatter

class RecoverPasswordSuccessActivity : BaseActivity() {

    private lateinit var binding: ButtonWithCloseBinding

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_recover_password_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as ButtonWithCloseBinding

        // With no EMAIL extra the let block is skipped, and the label keeps the text from its
        // layout.
        intent.getStringExtra("EMAIL")
            ?.let { email ->
                val messageWithEmailAddress = getString(R.string.recover_password_success_text, email)
                // The full message and the email are passed separately, and the styled text
                // replaces the label's text.
                val messageWithBoldEmail = SpannableFormatter.format(nunitoBold, messageWithEmailAddress, email)
                binding.label.text = messageWithBoldEmail
            }

        binding.button.setOnClickListener { finish() }
        binding.closeButton.closeButton.setOnClickListener { finish() }
    }

}
