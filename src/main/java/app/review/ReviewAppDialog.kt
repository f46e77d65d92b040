/*
 * Shows the rate-the-app dialog. onCreateView inflates the layout and gives the window a
 * background and no title bar. onViewCreated binds the form, starts the save button disabled and
 * wires the listeners. The shared RatingChangeListener and CompoundCheckedListener read this
 * dialog's binding and config, so binding must be set before they are attached. Saving runs
 * onConfirm and then closes the dialog.
 */
package app.review

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding.RatingFormBinding
import app.text.links.gone as hide
import br.com.melratra.app.vagas.empregos.R

class ReviewAppDialog(
    private val askAgain: Boolean = false,
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {}
) : DialogFragment() {

    // This is resolved only on the first config.value, which CompoundCheckedListener triggers when
    // the checkbox changes.
    val config = lazy(ReviewConfigProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // A back press or an outside touch lands here. The cancel button's dismiss() does not, so
    // onDismiss runs only on cancel.
    override fun onCancel(dialog: DialogInterface) {
        onDismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_review_app, container, false)
        return root.apply {
            dialog?.window?.apply {
                setBackgroundDrawableResource(R.drawable.dialog_background)
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RatingFormBinding.bind(view)
        if (!askAgain) {
            binding.doNotAskMeAgain.hide()
        }
        binding.saveButton.setOnClickListener {
            onConfirm()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.doNotAskMeAgain.setOnCheckedChangeListener(CompoundCheckedListener(0, this))
        binding.saveButton.isEnabled = false
        binding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this))
    }

    lateinit var binding: RatingFormBinding
}
