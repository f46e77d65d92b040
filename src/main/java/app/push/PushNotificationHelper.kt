/*
 * Turns a PushMessage into a shown notification. It takes the next id from a process-wide counter
 * and builds a view intent from the message's optional "link" data. It wraps that intent, plus a
 * dismiss broadcast to NotificationDismissedReceiver, in PendingIntents keyed by the id. Both go
 * to the NotificationDisplayer from ServiceLocator.
 */
package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melratra.app.MelratraApplication
import com.melratra.app.push.NotificationDismissedReceiver
import java.util.concurrent.atomic.AtomicInteger
import app.di.ServiceLocator
import message.PushMessage

object PushNotificationHelper {

    val app: MelratraApplication by lazy {
        ServiceLocator.getService(MelratraApplication::class.java)
    }

    /**
     * Starts at 0 in each process; getAndIncrement gives concurrent calls distinct ids.
     */
    val notificationIdCounter = AtomicInteger(0)

    /**
     * Adds the id extra to the given Intent itself. Using the id as request code keeps
     * PendingIntents for different notifications apart, since extras are not compared when the
     * system matches them.
     */
    fun createContentIntent(context: Context, id: Int, contentIntent: Intent): PendingIntent {
        contentIntent.putExtra("MelratraMessagingService.NOTIFICATION_ID", id)
        return PendingIntent.getActivity(
            context,
            id,
            contentIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Uses the same id for the extra and the request code, so the receiver can tell which
     * notification was dismissed.
     */
    fun createDismissIntent(id: Int): PendingIntent {
        val context = app.appContext
        val intent = Intent(context, NotificationDismissedReceiver::class.java)
            .putExtra("MelratraMessagingService.NOTIFICATION_ID", id)
        return PendingIntent.getBroadcast(
            context,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Another name for createDismissIntent. */
    fun createDeleteIntent(id: Int): PendingIntent = createDismissIntent(id)

    fun showPushNotification(remoteMessage: PushMessage) {
        val context = app.appContext
        val id = notificationIdCounter.getAndIncrement()
        val body = remoteMessage.notification?.body
        val title = remoteMessage.notification?.title

        // With no notification or no link, uri stays null and the view intent carries no data.
        val link = remoteMessage.notification?.data?.get("link") as String?

        val uri = link?.let { Uri.parse(it) }

        val contentIntent = Intent(Intent.ACTION_VIEW, uri)
        val contentPendingIntent = createContentIntent(app, id, contentIntent)
        val dismissPendingIntent = createDismissIntent(id)
        ServiceLocator.getService(NotificationDisplayer::class.java).show(context, title, body, contentPendingIntent, dismissPendingIntent, id)
    }
}
