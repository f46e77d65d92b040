/*
 * Offers the user a curriculum upload in a modal that cannot be cancelled. Opening the modal logs
 * a GA view and an event. It also reads the stored CurriculumFlow and, when that flow has a
 * modal-parser element, sends it as a GA4 bundle. The tint button runs onClickUpload and then
 * closes the dialog. The underlined title only closes it. onCreate drops any instance re-created
 * by the system.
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
import app.databinding.TintButtonTextBinding
import app.text.links.setUnderline
import app.text.links.toBundle
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.CurriculumFlow

/**
 * Because every parameter has a default, a no-argument constructor exists, which is what the
 * framework uses when it re-creates the fragment.
 */
class CurriculumUploadDialog(val onClickUpload: () -> Unit = {}) : BaseDialogFragment() {

    val eventsRepository by lazy(ParserDialogEventsProvider)
    private val analyticsStorage by lazy(ParserAnalyticsStorageProvider)
    // Filled in onViewCreated. It stays null when the store holds nothing under CURRICULUM_EVENTS,
    // and a value of another type under that key makes the cast throw.
    var curriculumFlow: CurriculumFlow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_upload_cv, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trackViewGAKey = "modal-parser-cv-upload"
        val trackEventKey = "ct_Modal_Parser_Upload_View"

        eventsRepository.trackViewGA(trackViewGAKey)
        eventsRepository.trackEvents(trackEventKey)

        curriculumFlow = analyticsStorage.get("CURRICULUM_EVENTS") as CurriculumFlow?
        curriculumFlow?.screens?.curriculumParse?.curriculumParseElements?.modalParser?.let { curriculumParser ->
            val curriculumParserBundle = curriculumParser.toBundle()
            // Runs only when every link from screens down to modalParser is non-null. The element
            // is converted to a Bundle before it is sent.
            AnalyticsManager.trackNewGA4Events(
                    curriculumParserBundle
            )
        }

        androidx.databinding.DataBindingUtil.bind<TintButtonTextBinding>(view)!!
                .apply dialog@{
                    this@dialog.subtitleText.setTypeface(null, Typeface.BOLD)
                    titleText.apply {
                        setTypeface(null, Typeface.BOLD)
                        // The title is styled as a link and acts as the close or decline action.
                        setUnderline()
                        setOnClickListener { this@CurriculumUploadDialog.dismiss() }
                    }
                    tintButton.apply {
                        setTypeface(null, Typeface.BOLD)
                        setOnClickListener {
                            // The callback runs before dismiss, so it executes while the fragment
                            // is still attached.
                            onClickUpload()
                            this@CurriculumUploadDialog.dismiss()
                        }
                    }
                }
    }
}
