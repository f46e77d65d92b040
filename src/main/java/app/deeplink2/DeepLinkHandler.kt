package app.deeplink2

import app.profile.model.SessionStatus
import com.melratra.app.analytics.EventsRepository

/** What the pending-link step after sign-in reads: the session's state and the campaign tracker. */
object DeepLinkHandler {
    val sessionManager = SessionManager

    val eventsRepository: EventsRepository
        get() = DeepLinkDependencies.eventsRepository.value

    object SessionManager {
        /** A signed-in user whose account is active (an inactive one goes through the returning-user screens first). */
        fun hasActiveSession(): Boolean = DeepLinkDependencies.authService.value.status == SessionStatus.ACTIVE
    }
}

/** Resolves the deep-link handler's dependencies when a lazy reads it. */
class DeepLinkInitializer : () -> DeepLinkHandler {
    override fun invoke(): DeepLinkHandler {
        DeepLinkDependencies.authService.value
        DeepLinkDependencies.eventsRepository.value
        return DeepLinkHandler
    }

    companion object {
        @JvmField
        val INSTANCE = DeepLinkInitializer()
    }
}
