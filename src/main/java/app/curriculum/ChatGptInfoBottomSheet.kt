/*
 * Bottom sheet that explains the ChatGPT analysis. Each time its view is created it logs a custom
 * event and a screen view, sets the sheet's state, bolds its text and button, and gives the action
 * button and the image their click handlers. onDismiss comes from the constructor and is only
 * exposed through onAnalyzeClick; eventsRepository and closeSheet likewise expose the analytics
 * repository and dismissal to outside code.
 */
package app.curriculum

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SmartAnalysisBinding2
import languagesection.SectionClicks
import app.di.ServiceLocator
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatGptInfoBottomSheet(
    private val onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    // Resolved from ServiceLocator on first access and then reused by both eventsRepository and
    // onViewCreated.
    private val analytics: Lazy<EventsRepository> = lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    // Set in onCreateView; reading it earlier throws because it is lateinit.
    lateinit var binding: SmartAnalysisBinding2

    val eventsRepository: EventsRepository get() = analytics.value

    val onAnalyzeClick: () -> Unit get() = onDismiss

    fun closeSheet() = dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        val binding = DataBindingUtil.inflate<SmartAnalysisBinding2>(
            inflater,
            R.layout.dialog_info_chatgpt_bottom_sheet,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These events fire on every view creation, not once per sheet instance.
        analytics.value.trackEvents("ct_ChatGtp_Modal_Explicativa_View")
        analytics.value.trackViewGA("modal-explicativo-chatgpt")

        // The safe cast leaves the state untouched when the dialog is not a BottomSheetDialog.
        val sheetDialog = dialog as? BottomSheetDialog
        val sheet = sheetDialog?.behavior
        sheet?.state = 3

        binding.text.setTypeface(null, Typeface.BOLD)
        binding.actionButton.setTypeface(null, Typeface.BOLD)

        binding.actionButton.setOnClickListener(ActionClickListener(2, this))

        binding.image.setOnClickListener(SectionClicks(3, this))
    }
}
