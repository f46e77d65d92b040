package app.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.planscreen.view.PlansScreenActivity

/**
 * Offers the paid plans from the home's benefits banner (used when the checkout landing page is
 * off): the main button opens the plans screen, the other one only closes the dialog.
 */
class BenefitsAvailableDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_simple_message_new_checkout_buttons, container, false)
        view.findViewById<Button>(R.id.simpleMessageDialogNewMainButton).setOnClickListener {
            startActivity(Intent(requireContext(), PlansScreenActivity::class.java))
            dismiss()
        }
        view.findViewById<Button>(R.id.simpleMessageDialogNewCancelButton).setOnClickListener { dismiss() }
        return view
    }
}
