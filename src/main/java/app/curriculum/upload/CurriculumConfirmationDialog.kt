/*
 * Shows a confirmation modal for the curriculum upload flow that the user cannot cancel, drawn
 * over a transparent window background. onCreateView inflates the layout and sets up the window.
 * onViewCreated then sends one GA view and one event through the lazily resolved repository and
 * binds the two buttons. Both buttons only dismiss, so the dialog returns no choice to its caller.
 */
package app.curriculum.upload

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.databinding.DualButtonBinding
import br.com.melratra.app.vagas.empregos.R

class CurriculumConfirmationDialog : BaseDialogFragment() {

    /**
     * Resolved through ConfirmationEventsProvider on first access, which happens in onViewCreated.
     */
    val eventsRepository by lazy(ConfirmationEventsProvider)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_confirmacao_cv_upload, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside touches are ignored, so the only way out is one of the two
        // buttons.
        isCancelable = false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trackViewGAKey = "modal-parser-deseja-continuar"
        val trackEventKey = "ct_Modal_Manual_View"

        eventsRepository.trackViewGA(trackViewGAKey)
        eventsRepository.trackEvents(trackEventKey)

        // The !! turns a null binding into a NullPointerException while the view is being created.
        androidx.databinding.DataBindingUtil.bind<DualButtonBinding>(view)!!
                .apply dialog@{
                    this@dialog.descriptionText.setTypeface(null, Typeface.BOLD)
                    secondaryButton.apply {
                        setTypeface(null, Typeface.BOLD)
                        setOnClickListener { this@CurriculumConfirmationDialog.dismiss() }
                    }
                    primaryButton.apply {
                        setTypeface(null, Typeface.BOLD)
                        setOnClickListener { this@CurriculumConfirmationDialog.dismiss() }
                    }
                }
    }
}
