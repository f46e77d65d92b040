package app.autosend

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.base.BaseDialogFragment
import br.com.melratra.app.vagas.empregos.R

/**
 * Shown from the resume's "sent CVs" card when the checkout landing page is off: the resume
 * auto-send comes with the professional plan. The button only closes it.
 */
class AutoSendDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.subTitleOnlyProfessionalPlan)
            .setPositiveButton(R.string.button_text_understand) { _, _ -> dismiss() }
            .create()
}
