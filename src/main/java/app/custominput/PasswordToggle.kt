/*
 * A text button placed next to a password field. Each click flips between two edit text
 * configurations: hidden, which turns input off and clears the icons, and showing, which turns
 * input on again. The current state is stored as an ordinal of ToggleState, starting at HIDDEN.
 */
package app.custominput

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import app.image.request.nunitoBold
import br.com.melratra.app.vagas.empregos.R
import io.github.inflationx.calligraphy3.CalligraphyUtils

@SuppressLint("AppCompatCustomView")
class PasswordToggle(private val editText: EditText) : AppCompatTextView(editText.context, null) {
    init {
        // InputStateView looks for this id and does not add its error icon while the toggle is
        // present.
        id = R.id.custom_input_password_toggle
        CalligraphyUtils.applyFontToTextView(this, nunitoBold)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.custom_input_password_toggle_font_size) * 1.0f,
        )
        setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_visibility,
            0,
            0,
            0,
        )
        setOnClickListener { toggleVisibility() }
    }

    /**
     * Initialized after the init block. This is safe because clicks only arrive after
     * construction.
     */
    private var state = defaultState

    private fun toggleVisibility() {
        // entries is indexed by ordinal, so state must stay within ToggleState's range.
        if (ToggleState.entries[state] == ToggleState.SHOWING) {
            // The state changes only when the edit text has text, so a null text leaves the toggle
            // as it was. The first click with text goes from HIDDEN to SHOWING.
            editText.text?.also {
                HidePasswordConfig.configure(editText)
                state = ToggleState.HIDDEN.ordinal
            }
        } else {
            editText.text?.also {
                ShowPasswordConfig.configure(editText)
                state = ToggleState.SHOWING.ordinal
            }
        }
    }

    private enum class ToggleState {
        HIDDEN,
        SHOWING,
    }

    companion object {
        val defaultState = ToggleState.HIDDEN.ordinal
    }
}
