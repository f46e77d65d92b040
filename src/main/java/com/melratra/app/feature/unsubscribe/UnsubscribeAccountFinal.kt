package com.melratra.app.feature.unsubscribe

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.melratra.app.vagas.empregos.R

/**
 * Shown back on the unsubscribe screen once the user was sent to cancel with the store or on the
 * web; its button closes the screen.
 */
class UnsubscribeAccountFinal : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.unsubscribe_final_title)
            .setMessage(R.string.unsubscribe_final_message)
            .setPositiveButton(R.string.button_text_understand) { _, _ -> activity?.finish() }
            .create()

    companion object {
        fun newInstance() = UnsubscribeAccountFinal()
    }
}
