/*
 * Handles clicks on a LoginActivity, chosen by kind. Kind 0 is the Google sign-in button: it
 * records a legacy event and a GA4 event, then hands the activity's presenter a LoginStep. Any
 * other kind is the start-here link: it records its GA4 event and opens RegisterActivity. GA4
 * events are skipped when the login events or the element is null.
 */
package app.ui.clicks

import android.content.Intent
import android.view.View
import app.text.links.AnalyticsBundleMapper
import app.callbacks.LoginPresenter
import app.callbacks.LoginStep
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.register.view.RegisterActivity

class LoginClickListener(
    private val kind: Int,
    private val activity: LoginActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = this.activity
                AnalyticsManager.track(Event.create("ct_Login_Google"))
                activity.loginEvents?.elements?.loginGoogleButton?.let {
                    AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
                }
                val presenter = activity.presenter as LoginPresenter?
                if (presenter != null) {
                    // With no presenter the step is skipped, but both analytics events have
                    // already fired.
                    presenter.onView(LoginStep(presenter, 2))
                }
            }
            else -> {
                val activity = this.activity
                activity.loginEvents?.elements?.startHereLink?.let {
                    AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
                }
                // LoginActivity is not finished, so going back from registration returns to login.
                activity.startActivity(Intent(activity, RegisterActivity::class.java))
            }
        }
    }
}
