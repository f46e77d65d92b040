/*
 * On focus gain, kind 0 sends a GA4 event for the LoginActivity's password input, and kind 1 sends
 * one for the PersonalInformationFragment's cellphone input. Any other kind calls performClick on
 * the target, which must then be an EditText. In that case, focusing the field fires its click
 * listener, so one tap acts as a click without a second touch.
 */
package app.ui.clicks

import android.view.View
import android.widget.EditText
import app.text.links.AnalyticsBundleMapper
import app.createaccount.PersonalInformationFragment
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.feature.auth.view.LoginActivity

/**
 * Analytics: rastreia foco nos campos de senha e celular; nos demais, o foco vira clique
 */
class FieldFocusListener(
    private val kind: Int,
    private val target: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as LoginActivity
                if (hasFocus) {
                    activity.loginEvents?.elements?.passwordInput?.let {
                        AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
                    }
                }
            }
            1 -> {
                val fragment = target as PersonalInformationFragment
                if (hasFocus) {
                    fragment.createAccountFlow?.screens?.createAccountStep1?.elements?.celularInput?.let {
                        AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
                    }
                }
            }
            else -> {
                // Only a focus gain clicks; losing focus does nothing, so leaving the field
                // doesn't trigger the click listener again.
                if (hasFocus) {
                    (target as EditText).performClick()
                }
            }
        }
    }
}
