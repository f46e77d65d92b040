package notification

/** Posts the app's notifications (channel, group and summary): the push's name for NotificationDisplayer. */
typealias NotificationPublisher = app.push.NotificationDisplayer
