/*
 * Lists the deep link targets the dispatcher knows. Each entry pairs a path with the IntentSource
 * that builds its launch intent. Entries marked isDeepLink can be matched by the text of an
 * app-scheme link. Every entry is also registered in the dispatcher's UriMatcher under its
 * ordinal, so match results index into this order. fullDeepLink is mutable state on the shared
 * constant, and each handled link overwrites it.
 */
package app.deeplink2

import app.launch.BalloonLaunchIntentProvider
import app.launch.DefaultLaunchIntentProvider
import app.launch.JobSearchLaunchIntentProvider
import app.launch.LaunchRouter
import app.launch.MessagesLaunchIntentProvider
import app.launch.ProfileLaunchIntentProvider
import app.launch.RegisterLaunchIntentProvider
import app.launch.ReviewLaunchIntentProvider
import app.launch.SavedJobsLaunchIntentProvider
import app.navigation.IntentSource

enum class DeepLink(
    val path: String,
    val flow: IntentSource?,
    val isDeepLink: Boolean = false,
    var fullDeepLink: String? = null
) {
    /**
     * The only entry opened for logged-out users; it leads to RegisterActivity instead of its
     * flow.
     */
    REGISTER_INITIAL("cadastro-candidato/app", RegisterLaunchIntentProvider(), false),
    UPGRADE("pagamento-candidato/upgrade/app", LaunchRouter(), false),
    SAVED_JOBS("home?SAVED_JOBS", BalloonLaunchIntentProvider(), true),
    SAVED_JOBS_SENT("home?SAVED_JOBS_SENT", SavedJobsLaunchIntentProvider(), true),
    JOB_SEARCH_ARRAY("home?JOB_SEARCH_ARRAY", JobSearchLaunchIntentProvider(), true),
    MESSAGES("home?MESSAGES", MessagesLaunchIntentProvider(), true),
    PROFILE("home?PROFILE", ProfileLaunchIntentProvider(), true),
    PROFILE_UNIVERSAL_LINK("curriculo", ProfileLaunchIntentProvider(), false),
    HOME("home", DefaultLaunchIntentProvider(), true),
    HOME_UNIVERSAL_LINK("area-candidato", DefaultLaunchIntentProvider(), false),
    SURVEY("survey", ReviewLaunchIntentProvider(), true);
}
