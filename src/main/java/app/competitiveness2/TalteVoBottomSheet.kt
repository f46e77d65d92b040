/*
 * Bottom sheet that shows a highlight from SuccessTalteVoBottomSheetViewModel. onCreateView
 * inflates the layout, stores the binding and tracks a screen view. The highlight observer
 * registered in onCreate fills the title, action, text and icon, and wires the action and close
 * clicks to dispatchers 14 and 15. The observer uses the fragment as lifecycle owner, so it runs
 * only once the fragment is started, after onCreateView has set binding. The sheet cannot be
 * cancelled by the user.
 */
package app.competitiveness2

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.HtmlCardBinding
import app.image.request.PhotoLoader
import app.text.links.gone
import app.job.presenter.SuccessTalteVoBottomSheetViewModel
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher4
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.TalteVoHighlight
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.getKoin

class TalteVoBottomSheet(val onClick: () -> Unit = { }, private val hideAction: Boolean = false) : BottomSheetDialogFragment() {

    private lateinit var binding: HtmlCardBinding
    // Resolved on first access without synchronization, so it must only be touched from the main
    // thread.
    val viewModel: SuccessTalteVoBottomSheetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SuccessTalteVoBottomSheetViewModel>()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.highlight.observe(this, Observer { talteVoHighlight: TalteVoHighlight ->
            binding.run {
                // hideAction only hides the action view; its text and click listener are still set
                // below.
                if (hideAction) htmlText.gone()
                labelText.apply {
                    setTypeface(null, Typeface.BOLD)
                    text = talteVoHighlight.title
                }
                htmlText.apply {
                    setTypeface(null, Typeface.BOLD)
                    text = talteVoHighlight.action
                }
                htmlSubText.text = talteVoHighlight.text
                PhotoLoader.loadPhoto(requireContext(), talteVoHighlight.icon, iconImage)
                htmlText.setOnClickListener(ClickDispatcher4(14, this@TalteVoBottomSheet))

                closeButton.setOnClickListener(ClickDispatcher(15, this@TalteVoBottomSheet))
            }
        })

        // Back presses and taps outside the sheet do not dismiss it.
        isCancelable = false
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_success_super_apply_bottom_sheet, container, false)

        // Tracked each time the view is created, including after recreation.
        viewModel.eventsRepository.trackViewGA("sua-super-candidatura-foi-enviada_modal-super-apply")
        return binding.root
    }

}
