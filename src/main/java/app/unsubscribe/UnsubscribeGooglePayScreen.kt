package app.unsubscribe

import android.content.Intent
import android.net.Uri
import app.callback.BasePresenter
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.unsubscribe.UnsubscribeGooglePayActivity

class UnsubscribeGooglePayScreen : BasePresenter<UnsubscribeGooglePayActivity>() {

    /**
     * Resolved lazily, so creating the presenter does no ServiceLocator lookup.
     */
    val eventsRepository: EventsRepository by lazy(UnsubscribeGooglePayScreenEventsProvider)

    /** Opens Google Play's subscriptions page for this app, where the user cancels the plan. */
    fun cancellationPage(activity: UnsubscribeGooglePayActivity) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.packageName)
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
