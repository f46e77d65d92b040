/*
 * Sends a GA4 event when a watched input gains focus, picking the field by kind. Kind 0 reads the
 * username input element from a LoginActivity's login events, and any other kind reads the email
 * input element from a PersonalInformationFragment's create-account flow. Nothing is sent when
 * focus is lost or when any link in the chain is null.
 */
package app.ui.clicks

import android.view.View
import app.text.links.AnalyticsBundleMapper
import app.createaccount.PersonalInformationFragment
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.feature.auth.view.LoginActivity

/**
 * GA4 rastreia foco nos campos
 */
class AnalyticsFocusListener(
    private val kind: Int,
    private val target: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // When kind is 0, target must be a LoginActivity, or this cast throws
                // ClassCastException; the else branch likewise needs a
                // PersonalInformationFragment.
                val activity = target as LoginActivity
                if (hasFocus) {
                    activity.loginEvents?.elements?.usernameInput?.let {
                        AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
                    }
                }
            }
            else -> {
                val fragment = target as PersonalInformationFragment
                if (hasFocus) {
                    fragment.createAccountFlow?.screens?.createAccountStep1?.elements?.emailInput?.let {
                        AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
                    }
                }
            }
        }
    }
}
