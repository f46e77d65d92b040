/*
 * Posts a push notification on the "melratraChannelId" channel and then rebuilds one summary for
 * the "melratraGroupId" group. show creates the channel on Android O and later, builds the child
 * with big-text style and a large icon drawn by LargeIconLoader, and posts it under the caller's
 * id. It then reads the manager's active notifications and keeps the group members that are not
 * summaries. It reuses the same builder as an inbox-style summary listing their titles, posted
 * under a fixed tag and id. Tapping the summary opens HomeActivity through a lazily built
 * PendingIntent.
 */
package app.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationCompat.InboxStyle
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.home.view.HomeActivity
import app.di.ServiceLocator

class NotificationDisplayer {

    companion object {
        /**
         * Holds the bitmap LargeIconLoader last rendered; it is reassigned on each load whose
         * drawable resolves and read back as the loader's return value.
         */
        lateinit var largeIcon: Bitmap
    }

    private val appContextProvider: Lazy<Context> = lazy {
        ServiceLocator.getService(MelratraApplication::class.java).baseContext
    }

    private val intentProvider: Lazy<Intent> = lazy { Intent(appContextProvider.value, HomeActivity::class.java) }

    /**
     * Request code 0 with the immutable flag gives one PendingIntent to HomeActivity, shared by
     * every summary this instance posts.
     */
    private val pendingIntentProvider: Lazy<PendingIntent> = lazy {
        PendingIntent.getActivity(appContextProvider.value, 0, intentProvider.value, PendingIntent.FLAG_IMMUTABLE)
    }

    /** Another name for show. */
    fun publish(context: Context?, title: String?, text: String?, contentIntent: PendingIntent?, deleteIntent: PendingIntent?, notificationId: Int) =
        show(context, title, text, contentIntent, deleteIntent, notificationId)

    fun show(context: Context?, title: String?, text: String?, contentIntent: PendingIntent?, deleteIntent: PendingIntent?, notificationId: Int) {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; creating a channel whose id already exists is allowed,
        // so doing it on every show is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("melratraChannelId", context.getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }

        val builder = Builder(context, "melratraChannelId").apply {
            setContentTitle(title)
            setContentText(text)
            setContentIntent(contentIntent)
            setDeleteIntent(deleteIntent)
            setSmallIcon(R.drawable.melratra_notification_icon_default_small)
            setLargeIcon(LargeIconLoader.loadLargeIcon(context))
            setColor(ContextCompat.getColor(context, R.color.primary))
            setAutoCancel(true)
        }

        val bigTextStyle = BigTextStyle()
        bigTextStyle.bigText(text)
        builder.setStyle(bigTextStyle)

        // Group key shared with the summary below; the active-notification filter matches this
        // same string.
        builder.setGroup("melratraGroupId")

        // Posted without a tag, so a child never replaces the tagged summary, even when its id is
        // 1234.
        notificationManager.notify(notificationId, builder.build())

        val activeNotifications = ArrayList<StatusBarNotification>()

        // getActiveNotifications needs API 23; below that the list stays empty and no summary is
        // posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (notification in notificationManager.activeNotifications) {
                // The summary carries the same group, so it is skipped by its summary flag.
                if ("melratraGroupId" == notification.notification.group &&
                    (notification.notification.flags and Notification.FLAG_GROUP_SUMMARY) == 0
                ) {
                    activeNotifications += notification
                }
            }
        }

        if (activeNotifications.isNotEmpty()) {
            val messageStyle = InboxStyle()

            for (notification in activeNotifications) {
                // A missing title yields null and adds no line, though that notification still
                // counts toward the summary total.
                val messageTitle = notification.notification.extras[Notification.EXTRA_TITLE] as String?

                messageTitle?.let {
                    messageStyle.addLine(it)
                }
            }

            // Example: three group children showing give up to three inbox lines and a summary
            // text formatted with 3.
            messageStyle.setSummaryText(
                context.getString(
                    R.string.group_push_quantity_messages,
                    activeNotifications.size
                )
            )


            // The child's builder is reused, so its title, text, icons, colour and delete intent
            // carry over; only style, summary flag and tap target change.
            builder.setStyle(messageStyle)

            builder.setGroup("melratraGroupId")

            builder.setGroupSummary(true)
            builder.setAutoCancel(true)

            builder.setContentIntent(pendingIntentProvider.value)

            // A fixed tag and id make each call overwrite the one summary instead of adding
            // another.
            notificationManager.notify("melratraGroupId", 1234, builder.build())
        }
    }

    /**
     * Renders the large notification drawable into an ARGB_8888 bitmap of its intrinsic size and
     * keeps it in largeIcon.
     */
    object LargeIconLoader {
        fun loadLargeIcon(context: Context): Bitmap {
            val drawable = ContextCompat.getDrawable(context, R.drawable.melratra_notification_icon_default_large)
            drawable?.let {
                DrawableCompat.wrap(it).mutate()

                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                largeIcon = bitmap

                val canvas = Canvas(largeIcon)
                // Bounds must match the canvas so the drawable fills the whole bitmap.
                it.setBounds(0, 0, canvas.width, canvas.height)
                it.draw(canvas)
            }

            return largeIcon
        }
    }
}
