/*
 * Shows a message dialog whose title, message and button labels come from its argument bundle, and
 * whose buttons come from a DialogButtonsStyle. onCreate reads the arguments, onCreateView
 * inflates ActionRowBinding on the dialog_background window, and onViewCreated adds the style's
 * buttons layout to rootLayout, fills in the texts and wires the clicks. The mainButton and
 * cancelButton getters find the buttons by the style's ids each time they are read. The click
 * listener fields are read only in onViewCreated, so they must be set before the view is created.
 */
package app.competitiveness2

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.base.BaseDialogFragment
import app.benefits.DialogClickListener
import app.databinding.ActionRowBinding
import app.dialogs.DialogButtonsStyle
import app.image.request.nunitoRegular
import app.ui.clicks.ViewClickDispatcher
import br.com.melratra.app.vagas.empregos.R

class CustomMessageDialog : BaseDialogFragment {

    private val smallText: Boolean
    private var cancelButtonText: String? = null
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    private var theme: DialogButtonsStyle
    private lateinit var binding: ActionRowBinding
    /**
     * Each listener is handed to a ViewClickDispatcher in onViewCreated, so assigning a new one
     * afterwards does not reach the buttons.
     */
    var mainClickListener: View.OnClickListener? = null
    var extraClickListener: View.OnClickListener? = null
    var cancelClickListener: View.OnClickListener? = null

    /**
     * Uses the given style for the buttons layout and the button ids.
     */
    constructor(theme: DialogButtonsStyle) {
        this.smallText = false
        this.theme = DialogButtonsStyle.DEFAULT
        mainClickListener = null
        this.theme = theme
    }

    /**
     * Uses DialogButtonsStyle.DEFAULT; the framework needs a no-argument constructor to re-create
     * the fragment.
     */
    constructor() {
        this.smallText = false
        this.theme = DialogButtonsStyle.DEFAULT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was created without a bundle, so callers must
        // always pass one.
        val arguments = requireArguments()
        if (getArguments() != null) {
            title = arguments.getString("CUSTOM_DIALOG_TITLE")
            message = arguments.getString("CUSTOM_DIALOG_MESSAGE")
            buttonText = arguments.getString("CUSTOM_DIALOG_BUTTON_TEXT")
            cancelButtonText = arguments.getString("CUSTOM_DIALOG_CANCEL_BUTTON_TEXT")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires a real dialog window, since both the dialog and its window are asserted
        // non-null.
        getDialog()!!.getWindow()!!
            .setBackgroundDrawableResource(R.drawable.dialog_background)
        binding = ActionRowBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setTypeface(null, Typeface.BOLD)
        binding.titleText.text = title

        // The theme decides which buttons layout is added to the dialog
        val buttonsLayout = theme.buttonsLayout
        // The layout is inflated straight into rootLayout, which is where the button getters later
        // search for the style's ids.
        buttonsLayout?.let {
            layoutInflater.inflate(it, binding.rootLayout)
        }

        binding.messageText.setTypeface(nunitoRegular)
        binding.messageText.text = message

        if (smallText) {
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        }

        // With a null label, the button keeps the text from its inflated layout.
        if (mainButton != null && buttonText != null) {
            mainButton?.text = buttonText
        }
        val btCancel: Button? = cancelButton
        if (cancelButtonText != null && btCancel != null) {
            btCancel.text = cancelButtonText
        }
        // The close button is wired for every style, through DialogClickListener with action 1.
        binding.closeButton.setOnClickListener(DialogClickListener(this, 1))


        // With no cancel id in the style, only the main button gets a dispatcher. Otherwise the
        // main and cancel buttons each get an action 2 dispatcher with their own listener.
        if (theme.cancelButton == null) {
            if (mainButton != null) {
                mainButton?.setOnClickListener(
                    ViewClickDispatcher(
                        2,
                        mainClickListener,
                        this
                    )
                )
            }
        } else {
            mainButton?.let { button ->
                button.setOnClickListener(
                    ViewClickDispatcher(
                        2,
                        mainClickListener,
                        this
                    )
                )
            }
            cancelButton?.setOnClickListener(ViewClickDispatcher(2, cancelClickListener, this))
        }
    }

    /**
     * Null when the style has no cancel id or rootLayout has no such view. Reading it before
     * onCreateView throws, because binding is lateinit.
     */
    val cancelButton: Button?
        get() {
            theme.cancelButton?.let {
                return binding.rootLayout.findViewById<Button>(
                    it
                )
            }
            return null
        }

    val mainButton: Button?
        get() {
            theme.mainButton?.let {
                return binding.rootLayout.findViewById<Button>(
                    it
                )
            }
            return null
        }

    companion object {
        private const val DEFAULT_TYPE = 0
    }
}
