/*
 * Sends the user-name input's analytics event each time the field gains focus. Nothing is sent
 * when focus is lost, or when the fragment's CreateAccountFlow or any step 1 part along the chain
 * is null.
 */
package app.createaccount

import android.view.View
import app.text.links.AnalyticsBundleMapper
import com.melratra.app.analytics.AnalyticsManager

class UserNameFocusListener(val fragment: PersonalInformationFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.createAccountFlow?.screens?.createAccountStep1?.elements?.userNameInput?.let {
                val data = AnalyticsBundleMapper.toBundle(it)
                AnalyticsManager.trackNewGA4Events(data)
            }
        }
    }
}
