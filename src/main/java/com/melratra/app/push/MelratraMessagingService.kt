/*
 * Receives Firebase pushes and turns them into notifications by one of two routes. Marketing Cloud
 * pushes go to the Marketing Cloud SDK, and their JSON "content" is parsed into a PushMessage
 * whose type picks a deep-link, recommended-jobs or recruiter-chat notification. Other pushes
 * count only with a "twi_title" key; a PushMessage is built from the data map and shown as a deep
 * link or a home notification. On both routes, disabled notifications end the handling after the
 * session check. Receipt is tracked with whether an activity is active, and an unknown type is
 * reported, not shown. New tokens go to PushTokenRegistrar.
 */
package com.melratra.app.push

import android.content.Intent
import com.melratra.app.MelratraApplication
import com.melratra.app.api.observable.SwitchCallback
import com.melratra.app.feature.job.view.RecommendedJobsActivity
import com.melratra.app.feature.messages.view.ChatActivity
import com.melratra.app.push.exception.NotificationNotRegisteredException
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.melratra.app.feature.home.view.HomeActivity
import app.di.ServiceLocator
import log.PushLogger
import model.PushMessage
import model.PushMessageData
import notification.NotificationPublisher
import app.push.PushNotificationHelper
import app.push.PushTokenRegistrar
import reporting.ErrorReporter

class MelratraMessagingService : FirebaseMessagingService() {

    /**
     * True only when the application is a MelratraApplication with lifecycle callbacks and at least
     * one active activity. Any exception is reported and counts as inactive.
     */
    private fun isSessionActive(): Boolean {
        var activeActivityCount: Int
        try {
            val application = this.application
            if (application is MelratraApplication) {
                val lifecycleCallbacks = application.lifecycleCallbacks
                if (lifecycleCallbacks != null) {
                    activeActivityCount = lifecycleCallbacks.activeCount
                    return activeActivityCount > 0
                }
            }
            // Reached when the application is not a MelratraApplication or has no lifecycle
            // callbacks; the count is taken as 0, so the result is false.
            activeActivityCount = 0
            return activeActivityCount > 0
        } catch (exception: Exception) {
            // Only the exception's message is reported, prefixed with "Error: ".
            ServiceLocator.get(ErrorReporter::class.java).logMessage("Error: " + exception.message)
            return false
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Snapshot of the data entries in map iteration order. The fallback branch checks it for
        // the "twi_title" and "link" keys.
        val keys: List<Pair<String, String>> = remoteMessage.data.toList()

        // isMarketingCloudPush picks the route; a push it accepts never reaches the "twi_title"
        // branch.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            PushLogger.getInstance().logData(remoteMessage.data)
            // The data is logged and the SDK handed the message before the enabled check, so both
            // happen even when notifications are off.
            MarketingCloudSdk.requestSdk(SwitchCallback(27, remoteMessage))
            val sessionActive = isSessionActive()
            // Disabled notifications end the handling here: nothing is tracked or shown.
            if (!PushTokenRegistrar.isNotificationEnabled()) return
            PushTokenRegistrar.trackNotificationReceived(sessionActive)
            val content = remoteMessage.data["content"]
            // A missing or blank "content" gives no PushMessage; otherwise PushLogger.fromJson
            // parses it.
            val pushMessage: PushMessage? = if (!content.isNullOrBlank()) PushLogger.fromJson(
                PushMessage::class.java,
                content
            ) as PushMessage? else null
            // A null message or one without data stops here silently; past this check pushMessage
            // is non-null.
            if (pushMessage?.data == null) return
            // Any type but these four, null included, is reported as
            // NotificationNotRegisteredException.
            when (pushMessage.type) {
                "deeplink" -> PushNotificationHelper.showPushNotification(pushMessage)
                "job-recommendation" -> {
                    val context = PushNotificationHelper.app.getAppContext()
                    // Each notification takes the next id from the shared counter, and that one id
                    // goes to the content intent, the delete intent and publish.
                    val notificationId = PushNotificationHelper.notificationIdCounter.getAndIncrement()
                    val body = pushMessage.data?.body
                    val title = pushMessage.data?.title
                    val intent = Intent(context, RecommendedJobsActivity::class.java)
                        .putExtra("PARAMS_PUSH_MESSAGE", pushMessage)
                    val contentIntent =
                        PushNotificationHelper.createContentIntent(PushNotificationHelper.app, notificationId, intent)
                    val deleteIntent = PushNotificationHelper.createDeleteIntent(notificationId)
                    ServiceLocator.get(NotificationPublisher::class.java)
                        .publish(context, title, body, contentIntent, deleteIntent, notificationId)
                }
                "recruiter-message", "recruiter-communication" -> {
                    val context = PushNotificationHelper.app.getAppContext()
                    val notificationId = PushNotificationHelper.notificationIdCounter.getAndIncrement()
                    val body = pushMessage.data?.body
                    val title = pushMessage.data?.title
                    val intent = Intent(context, ChatActivity::class.java)
                        .putExtra("CHAT_NOTIFICATION_DATA", pushMessage)
                    // The chat opens in a new task that clears any existing one, unlike the
                    // recommended-jobs intent, which sets no flags.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val contentIntent =
                        PushNotificationHelper.createContentIntent(PushNotificationHelper.app, notificationId, intent)
                    val deleteIntent = PushNotificationHelper.createDeleteIntent(notificationId)
                    ServiceLocator.get(NotificationPublisher::class.java)
                        .publish(context, title, body, contentIntent, deleteIntent, notificationId)
                }
                else -> ServiceLocator.get(ErrorReporter::class.java).reportException(NotificationNotRegisteredException(pushMessage))
            }
        } else {
            // Pushes without "twi_title" are dropped before any tracking.
            val hasTwilioTitleKey = keys.any { it.first == "twi_title" }
            if (!hasTwilioTitleKey) return
            // "Push Opened" goes to Segment with the whole data map on receipt, before the enabled
            // check.
            MelratraApplication.segmentAnalytcs.track("Push Opened", remoteMessage.data)
            val sessionActive = isSessionActive()
            if (!PushTokenRegistrar.isNotificationEnabled()) return
            PushTokenRegistrar.trackNotificationReceived(sessionActive)

            // The payload fields are read by their keys in the data map
            var typePayload: String = "empty"
            // A missing key gives null instead of throwing.
            val bodyPayload: String? = remoteMessage.data["twi_body"]
            // Only when "link" is present is "type" read. Without it the type stays "empty", so
            // {twi_title, type=deep_link} with no link still opens HomeActivity.
            val linkPayload: String? = if (keys.any { it.first == "link" }) {
                val uri = remoteMessage.data["link"]
                // A missing "type" becomes the text "null", which matches no branch and is
                // reported.
                typePayload = remoteMessage.data["type"].toString()
                uri
            } else null

            // The title comes from "twi_title" and the body from "twi_body". The action is fixed
            // as "1", and the payload holds "link" only when one was sent.
            val pushMessage = PushMessage(
                type = typePayload,
                data = PushMessageData(
                    title = remoteMessage.data["twi_title"],
                    body = bodyPayload,
                    action = "1",
                    payload = hashMapOf<String, Any>().apply {
                        linkPayload?.let {
                            put("link", it)
                        }
                    }
                )
            )

            if (pushMessage.data == null) return
            // "deep_link" and "open_url" both go to showPushNotification with the link payload.
            when (pushMessage.type) {
                "deep_link" -> PushNotificationHelper.showPushNotification(pushMessage)
                "open_url" -> PushNotificationHelper.showPushNotification(pushMessage)
                "empty" -> {
                    val context = PushNotificationHelper.app.getAppContext()
                    val notificationId = PushNotificationHelper.notificationIdCounter.getAndIncrement()
                    val body = pushMessage.data?.body
                    val title = pushMessage.data?.title
                    val intent = Intent(context, HomeActivity::class.java)
                        .putExtra("PARAMS_PUSH_MESSAGE", pushMessage)
                    val contentIntent =
                        PushNotificationHelper.createContentIntent(PushNotificationHelper.app, notificationId, intent)
                    val deleteIntent = PushNotificationHelper.createDeleteIntent(notificationId)
                    ServiceLocator.get(NotificationPublisher::class.java)
                        .publish(context, title, body, contentIntent, deleteIntent, notificationId)
                }
                else -> ServiceLocator.get(ErrorReporter::class.java).reportException(NotificationNotRegisteredException(pushMessage))
            }
        }
    }

    /**
     * Called when Firebase issues a new registration token, which is passed on unchanged to
     * PushTokenRegistrar.
     */
    override fun onNewToken(newFirebaseToken: String) {
        super.onNewToken(newFirebaseToken)
        PushTokenRegistrar.registerPushToken(newFirebaseToken)
    }
}
