/*
 * When the code field gains focus, sends a GA4 event for the modal input code element of the
 * fragment's create-account flow, if that flow and every element along the chain are present.
 */
package app.ui.clicks

import android.view.View
import app.text.links.AnalyticsBundleMapper
import com.melratra.app.analytics.AnalyticsManager

/**
 * GA4 rastreia focus do campo de código
 */
class ModalCodeFocusListener(private val fragment: LoginByCodeInsertCodeFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.createAccountFlow?.screens?.createAccountStep1?.elements?.modalInputCode?.let {
                AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
            }
        }
    }
}
