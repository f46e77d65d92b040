/*
 * Turns an incoming link intent into an activity launch. handleIntent picks a DeepLink either by
 * parsing an app-scheme URI's path and query or through the UriMatcher filled in init. It stores
 * the full link on that entry, then routes the user. Logged-out users go to login, with the link
 * saved as PENDING_LINK. REGISTER_INITIAL goes to registration, and other links use their flow's
 * intent and report a campaign event. The chosen intent starts a new, cleared task.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import android.content.UriMatcher
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.storage.KeyValueStore
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.deeplink.manager.ActivityDispatcherLink
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.register.view.RegisterActivity

class DeepLinkDispatcher(context: ActivityDispatcherLink) {

    private val context: Context?

    private var currentPath: String = ""
    private var pathSeparator: String = "&"
    private val uriMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    private val sessionManager = ServiceLocator.get(KeyValueStore::class.java)
    private val eventsRepository by lazy(DeepLinkEventsProvider)

    init {
        this.context = context
        for (link in DeepLink.values()) {
            // The host is a wildcard, so only the path decides the match. match returns the
            // entry's ordinal, or NO_MATCH (-1).
            uriMatcher.addURI("*", link.path, link.ordinal)
        }
    }

    fun handleIntent(intent: Intent) {
        var intent1: Intent? = null
        val deepLink: DeepLink =
            if (intent.data?.scheme == this.context?.getString(R.string.app_scheme)) {
                val uri = intent.data
                uri?.path?.let {
                    // A link whose path is /home and whose query is SAVED_JOBS&id=3 gives
                    // currentPath home?SAVED_JOBS&id=3.
                    currentPath = currentPath + it.replace("/", "")
                    if (intent.data?.query != null) {
                        currentPath = "$currentPath?${intent.data?.query}"
                    }
                }
                if (currentPath.split("?")[0] == "home") {
                    if (currentPath.split("?").size > 1) {
                        // For home?SAVED_JOBS&id=3 the first token is SAVED_JOBS, so the separator
                        // is &, which leaves home?SAVED_JOBS and matches SAVED_JOBS. For
                        // home?other the separator is ?, which leaves home and matches HOME.
                        pathSeparator = when (currentPath.split("?")[1].split("&")[0]) {
                            "SAVED_JOBS" -> "&"
                            "SAVED_JOBS_SENT" -> "&"
                            "JOB_SEARCH_ARRAY" -> "&"
                            "MESSAGES" -> "&"
                            "PROFILE" -> "&"
                            else -> "?"
                        }
                    } else {
                        pathSeparator = "&"
                    }
                }
                DeepLink.values()
                    .filter { it.isDeepLink }
                    .first {
                        // first throws NoSuchElementException when no isDeepLink entry has this
                        // path.
                        it.path == currentPath.split(pathSeparator)[0]
                    }
            } else {
                // An unmatched URI yields -1, and indexing values() with it throws.
                DeepLink.values()[uriMatcher.match(intent.data)]
            }
        deepLink.fullDeepLink = intent.data.toString()
        if (ServiceLocator.get(UserSession::class.java).isUnlogged() && deepLink != DeepLink.REGISTER_INITIAL) {
            // Keep the link so it can be opened after the user logs in
            val deepClickListener = ClickActionListener(deepLink)
            sessionManager.save(deepClickListener, "PENDING_LINK")
            intent1 = Intent(this.context, LoginActivity::class.java)

        } else {
            if (deepLink == DeepLink.REGISTER_INITIAL)
                intent1 = Intent(this.context, RegisterActivity::class.java)
            else {
                // If the flow is null or returns no intent, nothing is tracked and no activity
                // starts.
                deepLink.flow?.getIntent()?.let {
                    eventsRepository.trackCampaign(deepLink.fullDeepLink)
                    intent1 = it
                }
            }
        }

        intent1?.apply {
            // Clearing the task makes the target the root of a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context?.startActivity(this)
        }
    }
}
