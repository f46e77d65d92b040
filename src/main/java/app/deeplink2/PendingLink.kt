package app.deeplink2

import java.io.Serializable

/**
 * A link an unlogged user opened, kept under "PENDING_LINK" until the user logs in; then its
 * flow is started once.
 */
class PendingLink(val deepLink: DeepLink?) : Serializable

/** The dispatcher's name for the stored pending link. */
typealias ClickActionListener = PendingLink
