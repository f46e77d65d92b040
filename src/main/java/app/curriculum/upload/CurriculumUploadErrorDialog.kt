/*
 * Tells the user that the curriculum could not be read and offers a retry. The modal cannot be
 * cancelled and has a transparent background. It logs a GA view and an event when its view is
 * created. Only the underlined label reacts to taps: it calls onRetry and then dismisses. A system
 * re-created instance has lost its callback, so it closes in onCreate.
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
import app.databinding.DualTextBinding
import app.text.links.setUnderline
import br.com.melratra.app.vagas.empregos.R

/**
 * The default empty lambda gives the framework a no-argument constructor. An instance built that
 * way would retry nothing, which is one more reason onCreate dismisses it.
 */
class CurriculumUploadErrorDialog(private val onRetry: () -> Unit = {}) : BaseDialogFragment() {

    private val eventsRepository by lazy(ErrorDialogEventsProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_upload_cv_error, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling disabled, the retry label is the only way to close the dialog.
        isCancelable = false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trackViewGAKey = "modal-parser-erro-leitura"
        val trackEventKey = "ct_Modal_Parser_Error_View"

        eventsRepository.trackViewGA(trackViewGAKey)
        eventsRepository.trackEvents(trackEventKey)

        androidx.databinding.DataBindingUtil.bind<DualTextBinding>(view)!!
                .apply dialog@{
                    // The first label is only made bold. It gets no click listener.
                    this@dialog.firstLabel.setTypeface(null, Typeface.BOLD)
                    labelView.apply {
                        setUnderline()
                        setTypeface(null, Typeface.BOLD)
                        // Retry runs before dismiss. A caller that opens a new dialog from onRetry
                        // does so while this one is still showing.
                        setOnClickListener {
                            onRetry()
                            this@CurriculumUploadErrorDialog.dismiss()
                        }
                    }
                }
    }
}
