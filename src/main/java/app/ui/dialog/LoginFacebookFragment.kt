/*
 * Fills a data-bound dialog layout with the Facebook sign-in texts from string resources and wires
 * its three buttons. The close icon and the primary button only dismiss the dialog. The secondary
 * button opens registration and then dismisses.
 */
package app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonRowBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.register.view.RegisterActivity

/** Shown when a Facebook sign-in has no account in the app: offers the registration or closes. */
class LoginFacebookFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ButtonRowBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_facebook, container, false)
        binding.textView.setText(R.string.login_facebook_title)
        // The message view is looked up by id instead of through the binding, and the safe call
        // skips setting its text when no view has that id.
        binding.root.findViewById<android.widget.TextView>(R.id.txvMessageContent)?.setText(R.string.login_facebook_message)
        binding.secondaryButton.setText(R.string.login_facebook_register)
        binding.primaryButton.setText(R.string.login_facebook_close)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.primaryButton.setOnClickListener { dismiss() }
        binding.secondaryButton.setOnClickListener {
            startActivity(Intent(requireContext(), RegisterActivity::class.java))
            dismiss()
        }
        return binding.root
    }
}
