/*
 * Shows a dialog whose title, HTML message and button labels come from its arguments. Its buttons
 * come from a layout named by `buttonsStyle`, which is inflated into `contentLayout`. Listeners
 * are passed through the secondary constructors or set as properties before the view is created.
 * Each button calls its listener and then dismisses the dialog. Buttons are found by id on every
 * access to the private getters, so they exist only after the style layout has been inflated.
 */
package app.competitiveness2

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import app.base.BaseDialogFragment
import app.databinding.LinearContentBinding
import app.dialogs.DialogButtonsStyle
import app.image.request.Fonts
import app.text.EmojiImageGetter
import app.text.JumpTagHandler

import br.com.melratra.app.vagas.empregos.R

import io.github.inflationx.calligraphy3.CalligraphyUtils

/**
 * `isSmallText` shrinks the message to 10dp text.
 */
class SimpleMessageDialog @SuppressLint("ValidFragment") constructor(private val isSmallText: Boolean = false) : BaseDialogFragment() {

  private lateinit var binding: LinearContentBinding

  private var title: String? = null
  private var message: String? = null
  private var buttonText: String? = null
  private var cancelButtonText: String? = null

  var buttonsStyle: DialogButtonsStyle = DialogButtonsStyle.DEFAULT

  var mainClickListener: View.OnClickListener? = null
  var cancelClickListener: View.OnClickListener? = null
  var dismissClickListener: View.OnClickListener? = null

  @SuppressLint("ValidFragment")
  constructor(theme: DialogButtonsStyle, mainClickListener: View.OnClickListener): this() {
    this.mainClickListener = mainClickListener
    this.buttonsStyle = theme
  }

  @SuppressLint("ValidFragment")
  constructor(theme: DialogButtonsStyle, mainClickListener: View.OnClickListener, cancelClickListener: View.OnClickListener): this() {
    this.mainClickListener = mainClickListener
    this.cancelClickListener = cancelClickListener
    this.buttonsStyle = theme
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This throws if no arguments were set. A missing key leaves its field null, so the layout's
    // own text stays for that part.
    val args = requireArguments()
    if (arguments != null) {
      title = args.getString(SIMPLE_DIALOG_TITLE)
      message = args.getString(SIMPLE_DIALOG_MESSAGE)
      buttonText = args.getString(SIMPLE_DIALOG_BUTTON_TEXT)
      cancelButtonText =
          args.getString(SIMPLE_DIALOG_CANCEL_BUTTON_TEXT)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
      // The `!!` throws when the fragment has no dialog window, so this class must be shown as a
      // dialog.
      dialog?.window!!.run {
        setBackgroundDrawableResource(R.drawable.dialog_background)
      }

    binding = LinearContentBinding.inflate(inflater)

    return binding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.bannerBinding.titleText.text = title


    // A style with no `buttonsLayout` inflates nothing, so both button getters return null and no
    // button gets a listener.
    buttonsStyle.buttonsLayout?.let { layout ->
      layoutInflater.inflate(layout, binding.contentLayout)
    }

    // The font is applied before the HTML message replaces the text of the same view.
    CalligraphyUtils.applyFontToTextView(binding.titleText, Fonts.nunitoRegular)

    // Uses the application context when attached to an activity, otherwise the fragment's context,
    // for loading emoji images in the HTML.
    val context = if(activity != null) requireActivity().applicationContext else requireContext()
    binding.titleText.text  = Html.fromHtml(message, EmojiImageGetter(context), JumpTagHandler())

    if (isSmallText) {
      binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f)
    }

    // Labels from the arguments override the layout's default button text only when both the label
    // and the button exist.
    if (mainButton != null && buttonText != null) mainButton?.text = buttonText

    if (cancelButtonText != null && cancelButton != null) cancelButton?.text = cancelButtonText

    binding.bannerBinding.closeButton.setOnClickListener {
      dismiss()
    }

    // The listener is captured when the view is set up, so assigning `mainClickListener` later has
    // no effect on buttons already wired. With no cancel id in the style, only the main button is
    // wired.
    if (buttonsStyle.cancelButton == null) {
      if (mainButton != null) {
        val listener = mainClickListener
        mainButton?.setOnClickListener {
          listener?.onClick(it)
          dismiss()
        }
      }
    } else {
      val cancelButton = cancelButton
      if (mainButton != null) {
        val listener = mainClickListener
        mainButton?.setOnClickListener {
          listener?.onClick(it)
          dismiss()
        }
      }
      if (cancelButton != null) {
        val listener = cancelClickListener
        cancelButton.setOnClickListener {
          listener?.onClick(it)
          dismiss()
        }
      }
    }
  }

  /**
   * Returns null when the style has no cancel id or the inflated layout has no view with that id.
   */
  private val cancelButton: Button?
    get() {
      val result = buttonsStyle.cancelButton?.let { id ->
        binding.contentLayout.findViewById<Button>(id)
      }

      return result ?: null
    }

  private val mainButton: Button?
    get() {
      val result = buttonsStyle.mainButton?.let { id ->
        binding.contentLayout.findViewById<Button>(id)
      }

      return result ?: null
    }

  /**
   * Argument keys read in `onCreate`; values stored under other keys are ignored.
   */
  companion object {
    private const val SIMPLE_DIALOG_TITLE = "SIMPLE_DIALOG_TITLE"
    private const val SIMPLE_DIALOG_MESSAGE = "SIMPLE_DIALOG_MESSAGE"
    private const val SIMPLE_DIALOG_BUTTON_TEXT = "SIMPLE_DIALOG_BUTTON_TEXT"
    private const val SIMPLE_DIALOG_CANCEL_BUTTON_TEXT = "SIMPLE_DIALOG_CANCEL_BUTTON_TEXT"
  }
}
