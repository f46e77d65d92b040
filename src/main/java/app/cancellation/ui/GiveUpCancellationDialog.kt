/*
 * Bottom sheet that shows a message taken from its arguments and tells its caller when it closes.
 * onCreateView inflates the layout. onViewCreated then reads the "dialogContent" and
 * "searchBanner" arguments, logs one of two event pairs, and fills the title, body and button from
 * the ActionPage. The button only dismisses the sheet. Any dismissal, by the button or otherwise,
 * reaches onDismiss(DialogInterface), which runs the lambda the caller stored.
 */
package app.cancellation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bff.ActionPage
import app.databinding.TintButtonHtmlBinding
import app.di.ServiceLocator
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GiveUpCancellationDialog : BottomSheetDialogFragment() {

    lateinit var binding: TintButtonHtmlBinding
    var onDismiss: () -> Unit = {}
    /**
     * Alias for onDismiss: reading it returns the current lambda and assigning it replaces that
     * lambda, so whichever property is set last decides what runs on close.
     */
    var callback: () -> Unit
        get() = onDismiss
        set(value) { onDismiss = value }
    var dialogContent: ActionPage? = null
    var searchBanner = false
    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_give_up_cancellation, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet was created without arguments. A missing
        // "dialogContent" gives null, and a missing "searchBanner" gives false, which selects the
        // home events below.
        dialogContent = requireArguments().getParcelable("dialogContent")
        searchBanner = requireArguments().getBoolean("searchBanner")

        if (searchBanner) {
            eventsRepository.trackEvents("ct_Screen_Modal_Desistiu_cancel_Search")
            eventsRepository.trackViewGA("modal-busca-desistiu-cancelamento-plano")
        } else {
            eventsRepository.trackEvents("ct_Screen_Modal_Desistiu_cancelamento")
            eventsRepository.trackViewGA("modal-home-desistiu-cancelamento-plano")
        }

        // With no content, the texts keep their layout values and the button gets no listener, but
        // the sheet can still be closed by other means.
        dialogContent?.let { data ->
            binding.titleText.text = data.modalTitle
            binding.bodyText.text = data.modalText
            binding.actionButton.text = data.modalCta
            val safeClickListener = View.OnClickListener {
                dismiss()
            }
            binding.actionButton.setOnClickListener(safeClickListener)
        }
    }

    /** Closing the sheet hands over to [onDismiss] (the cancellation screen then closes). */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
