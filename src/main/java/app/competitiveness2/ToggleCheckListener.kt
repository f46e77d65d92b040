package app.competitiveness2

import android.view.View
import android.widget.CompoundButton
import com.melratra.app.feature.job.view.JobFilterFragment

/**
 * A merged switch/checkbox listener; kind picks what a change does:
 * 1 - the job filter's disability (PPD) switch shows its choice of disabilities only while on
 *     (target is the JobFilterFragment);
 * any other kind - target is a (CompoundButton?, Boolean) -> Unit called with each change.
 */
class ToggleCheckListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            1 -> {
                val binding = (target as JobFilterFragment).binding
                val visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.choiceLayout.visibility = visibility
                binding.choiceSelector.visibility = visibility
            }
            else -> (target as (CompoundButton?, Boolean) -> Unit).invoke(button, isChecked)
        }
    }
}
