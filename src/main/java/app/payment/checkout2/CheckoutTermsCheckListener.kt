/*
 * Keeps the plan button in step with the terms checkbox: checking enables it with the cta_button
 * background, and unchecking disables it and swaps in cta_button_light.
 */
package app.payment.checkout2

import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.payment.view.CheckoutActivity

class CheckoutTermsCheckListener(
    private val activity: CheckoutActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(activity.binding) {
            btnSelectPlan.isEnabled = isChecked
            btnSelectPlan.background = if(isChecked) {
                ContextCompat.getDrawable(activity, R.drawable.cta_button)
            } else {
                ContextCompat.getDrawable(activity, R.drawable.cta_button_light)
            }
        }
    }
}
