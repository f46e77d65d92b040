/*
 * Confirms a successful curriculum upload in a modal that cannot be cancelled. On view creation it
 * logs a GA view and an event. It then reads the CurriculumFlow stored under CURRICULUM_EVENTS
 * and, when that flow has a modalParsersSuccess element, sends it to GA4 as a Bundle. A single
 * HTML button calls onContinue and then closes the dialog. Instances re-created by the system
 * close themselves in onCreate.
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
import app.databinding.HtmlButtonBinding6
import app.text.links.toBundle
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.CurriculumFlow

class CurriculumUploadSuccessDialog(val onContinue: () -> Unit = {}) : BaseDialogFragment() {

    val eventsRepository by lazy(SuccessDialogEventsProvider)
    // A KeyValueStore from ServiceLocator, resolved on first use in onViewCreated.
    private val analyticsStorage by lazy(SuccessAnalyticsStorageProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_upload_cv_success, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The HTML button is the only exit, because back press and outside taps are disabled.
        isCancelable = false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trackViewGAKey = "modal-parser-sucesso"
        val trackEventKey = "ct_Modal_Parser_Success_View"

        eventsRepository.trackViewGA(trackViewGAKey)
        eventsRepository.trackEvents(trackEventKey)

        (analyticsStorage.get("CURRICULUM_EVENTS") as CurriculumFlow?)?.let { it ->
            it.screens?.curriculumParse?.curriculumParseElements?.modalParsersSuccess?.let { modalSuccessEvent ->
                val successBundle = modalSuccessEvent.toBundle()
                // Reached only when the stored value is a non-null CurriculumFlow and each nested
                // link is non-null. A stored value of another type makes the cast throw.
                AnalyticsManager.trackNewGA4Events(
                        successBundle
                )
            }
        }

        androidx.databinding.DataBindingUtil.bind<HtmlButtonBinding6>(view)!!
                .apply dialog@{
                    // Only the text view is made bold. The button keeps its layout styling.
                    this@dialog.text.setTypeface(null, Typeface.BOLD)
                    htmlButton.setOnClickListener {
                        // onContinue runs before dismiss, so the caller can move on while the
                        // fragment is still attached.
                        onContinue()
                        this@CurriculumUploadSuccessDialog.dismiss()
                    }
                }
    }
}
