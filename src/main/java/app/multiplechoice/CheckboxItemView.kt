/*
 * Builds a 48dp-high row holding one styled checkbox created in code. The checkbox keeps a
 * CheckedChangeRelay as its own listener, which tints the row and then forwards to
 * checkedChangeListener, so client listeners are stored in that field instead of replacing the
 * relay. setText and setChecked write straight to the checkbox.
 */
package app.multiplechoice

import android.content.Context
import android.util.TypedValue
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.competitiveness2.ToggleCheckListener
import app.help.popup.DimensionUtils
import app.image.request.nunitoRegular
import br.com.melratra.app.vagas.empregos.R

class CheckboxItemView(context: Context) : LinearLayout(context) {
    /**
     * Assigned once in init; the private setter keeps callers from swapping it.
     */
    lateinit var checkbox: AppCompatCheckBox
        private set

    /**
     * Read by CheckedChangeRelay on every toggle; while null, a toggle only changes the
     * background.
     */
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.toPx(context, 48))
        orientation = HORIZONTAL
        AppCompatCheckBox(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                leftMargin = DimensionUtils.toPx(context, 24)
            }
            setPadding(DimensionUtils.toPx(context, 8), 0, DimensionUtils.toPx(context, 8), 0)
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            buttonTintList = ContextCompat.getColorStateList(context, R.color.component_melratra_multiple_choice_item_buttontint)
            typeface = nunitoRegular
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(ContextCompat.getColor(context, R.color.tundora))
            letterSpacing = 0.01f
            setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, context.resources.displayMetrics),
                1f
            )
            // Installed during construction, before any client listener exists, so toggles before
            // that only recolor the row.
            setOnCheckedChangeListener(CheckedChangeRelay(
                this@CheckboxItemView))
        }.let {
            addView(it)
            checkbox = it
        }
    }

    fun setText(text: String) {
        checkbox.text = text
    }

    fun setText(@StringRes resId: Int) {
        checkbox.setText(resId)
    }

    fun setOnCheckedChangeListener(listener: ((CompoundButton?, Boolean) -> Unit)?) {
        // A null listener is ignored and any earlier one stays; otherwise the lambda is wrapped in
        // a ToggleCheckListener with argument 3.
        if (listener != null) this.setOnCheckedChangeListener(ToggleCheckListener(3, listener))
    }

    private fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    /**
     * CompoundButton fires its listener only when the state actually changes, so repeating the
     * current value neither recolors nor notifies.
     */
    fun setChecked(checked: Boolean) {
        checkbox.isChecked = checked
    }
}
