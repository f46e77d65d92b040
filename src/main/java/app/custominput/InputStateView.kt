/*
 * Drives how one input looks. It changes the content row's border drawable, the error text, and an
 * end icon on the edit text. Every child is looked up by id inside the owning MelratraCustomInput
 * on each access, so a missing view gives null and that step does nothing. iconApplied records
 * that showErrorIcon placed an icon, so later state changes clear it again.
 */
package app.custominput

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class InputStateView(context: Context, val view: MelratraCustomInput) : LinearLayout(context) {
    /**
     * Only showErrorIcon sets this to true. While it is true, refreshBackground and
     * applyValidState clear the end icon.
     */
    var iconApplied = false
    private val inputError: TextView?
        get() = view.findViewById(R.id.custom_input_error)

    private val inputContentContainer: LinearLayout?
        get() = view.findViewById(R.id.custom_input_content_container)

    private val inputContentEditText: EditText?
        get() = view.findViewById(R.id.custom_input_content_edit_text)

    val backgroundPasswordSuccess: Int get() = R.drawable.rounded_border_green

    val defaultBackgroundColor: Int get() = R.drawable.rounded_border_blue

    /**
     * Empty text gets the blue border and any other text gets the green one. Both branches clear
     * the error icon.
     */
    fun refreshBackground() {
        if (view.text.isEmpty()) {
            inputContentContainer?.apply {
                background = ContextCompat.getDrawable(this@InputStateView.context, defaultBackgroundColor)
            }
            if (iconApplied) setEndIcon(null)
        } else {
            inputContentContainer?.apply {
                background = ContextCompat.getDrawable(this@InputStateView.context, backgroundPasswordSuccess)
            }
            if (iconApplied) setEndIcon(null)
        }
    }

    /**
     * INVISIBLE keeps the space of the error line, so the layout does not jump when an error
     * shows.
     */
    fun clearError() {
        inputError?.apply {
            text = ""
            visibility = View.INVISIBLE
        }
    }

    fun showErrorBackground() {
        inputContentContainer?.apply {
            val errorBackground =
                ContextCompat.getDrawable(this@InputStateView.context, R.drawable.rounded_border_red)
            background = errorBackground
        }
    }

    /**
     * The icon is added only when the right-hand compound slot (index 2 of left, top, right,
     * bottom) is empty, there is no password toggle, and the drawable resolves. This avoids
     * covering an existing icon or the toggle.
     */
    fun showErrorIcon() {
        val errorIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_error_on_field)
        // Fails when the input has no edit text
        val drawable = inputContentEditText?.compoundDrawables!![2]
        if (drawable == null &&
            view.findViewById<View>(R.id.custom_input_password_toggle) == null &&
            errorIcon != null
        ) {
            setEndIcon(errorIcon)
            iconApplied = true
        }
    }

    fun showError(message: String) {
        inputError?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /**
     * hasError true picks the plain rounded border and false picks the grey one. Either way an
     * applied error icon is cleared.
     */
    fun applyValidState(hasError: Boolean) {
        inputContentContainer?.apply {
            val drawableId = if (hasError) R.drawable.rounded_border else R.drawable.rounded_border_grey
            background = ContextCompat.getDrawable(this@InputStateView.context, drawableId)
        }
        if (iconApplied) setEndIcon(null)
    }

    /**
     * start is passed as null, so any start icon on the edit text is removed too. The gravity
     * change applies to this view, not to the edit text.
     */
    fun setEndIcon(drawable: Drawable?) {
        gravity = Gravity.CENTER_VERTICAL
        inputContentEditText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * true gives the blue border only. false gives the red border and also tries to add the error
     * icon.
     */
    fun setupErrorStateBackground(normal: Boolean) {
        if (normal) {
            inputContentContainer?.apply {
                val normalBackground =
                    ContextCompat.getDrawable(this@InputStateView.context, R.drawable.rounded_border_blue)
                background = normalBackground
            }
        } else {
            showErrorBackground()
            showErrorIcon()
        }
    }
}
