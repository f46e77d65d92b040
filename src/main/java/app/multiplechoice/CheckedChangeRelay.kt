/*
 * Listens on the checkbox inside a CheckboxItemView: each change paints the row selago when
 * checked or transparent when not, then passes the same event to the owner's
 * checkedChangeListener, if set.
 */
package app.multiplechoice

import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R

internal class CheckedChangeRelay(private val owner: CheckboxItemView) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        owner.setBackgroundColor(
            ContextCompat.getColor(
                owner.context,
                if (isChecked) R.color.selago else R.color.transparent
            )
        )
        owner.checkedChangeListener?.run {
            onCheckedChanged(buttonView, isChecked)
        }
    }
}
