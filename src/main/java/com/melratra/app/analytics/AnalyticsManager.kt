/*
 * Sends analytics to Firebase Analytics and Google Analytics through the single instance
 * registered in ServiceLocator, which the static companion functions look up and call. setup must
 * run first. Until then, the Firebase and GA methods report to ErrorReporter and drop the call,
 * while trackCampaign sends nothing without reporting. Before each Firebase log, the current
 * UserSession user id is pushed to Firebase. GA4 events also get the stored UserParameters written
 * into their bundle. GA hits set the screen name on the shared tracker, and that name stays there
 * for later hits.
 */
package com.melratra.app.analytics

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import app.base.MvpView
import app.bff.UserParameters
import br.com.melratra.app.vagas.empregos.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import app.di.ServiceLocator
import error.ErrorReporter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import app.profile.model.UserSession

open class AnalyticsManager {

    /**
     * Created in setup; while it is null, trackEvent and trackNewGA4Event report the missing setup
     * and return.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set only through setUserParameters; while it is null, GA4 bundles get no login or profile
     * fields.
     */
    private var userParameters: UserParameters? = null

    /**
     * Built from R.xml.global_tracker in setup; state written to it with set, like the screen
     * name, carries over to every later hit.
     */
    private var mGATracker: Tracker? = null
    private var mGAAnalytics: GoogleAnalytics? = null
    private var application: Application? = null

    companion object {
        private const val TAG = "AnalyticsManager"

        /**
         * gaCategory is sent as every GA event category. The prefixes are prepended, so screen
         * "Home" becomes "APP Android Home" and label "apply" becomes "app_android_apply".
         */
        private const val gaCategory = "app_android"
        private const val gaScreenPrefix = "APP Android "
        private const val gaEventPrefix = "app_android_"

        @JvmStatic
        fun screenViewGA(view: MvpView<*, *>?) {
            // A null view gives a null screen name, which sendScreenViewGA ignores without
            // reporting.
            screenViewGA(view?.screenName)
        }

        @JvmStatic
        fun screenViewGA(screenName: String?) {
            ServiceLocator.get(AnalyticsManager::class.java).sendScreenViewGA(screenName)
        }

        @JvmStatic
        fun trackGA(event: GAEvent, view: MvpView<*, *>?) {
            // A null view sends the event without changing the tracker's current screen name.
            trackGA(event, view?.screenName)
        }

        @JvmStatic
        fun trackGA(event: GAEvent, screenName: String?) {
            ServiceLocator.get(AnalyticsManager::class.java).trackGAEvent(event, screenName)
        }

        @JvmStatic
        fun trackGA(event: GAEvent, eventValue: Int?, screenName: String?) {
            ServiceLocator.get(AnalyticsManager::class.java).trackGAEvent(event, screenName, eventValue)
        }

        @JvmStatic
        fun trackCampaignGA(campaign: String?) {
            ServiceLocator.get(AnalyticsManager::class.java).trackCampaign(campaign)
        }

        @JvmStatic
        fun track(event: Event) {
            ServiceLocator.get(AnalyticsManager::class.java).trackEvent(event)
        }

        @JvmStatic
        fun trackNewGA4Events(properties: Bundle?) {
            ServiceLocator.get(AnalyticsManager::class.java).trackNewGA4Event(properties)
        }
    }

    /**
     * The user is read fresh on each call. With no user id it returns without clearing anything,
     * so Firebase keeps whatever id was set last.
     */
    private fun configureCommonProperties() {

        val userSession = ServiceLocator.get(UserSession::class.java)
        val user = userSession.user
        val userId = user?.id

        // return if no user ID
        if (userId == null) {
            return
        }

        // set user Id as user Property
        mFirebaseAnalytics?.setUserProperty("User_Id_Melratra", userId)

        // set user ID property to FirebaseAnalytics instance
        mFirebaseAnalytics?.setUserId(userId)
    }

    /**
     * Mutates the caller's bundle in place, and does nothing unless both userParameters and
     * properties are non-null. For a user with id "42" it writes user_id=42, id_melratra=42 and
     * login_status=logado, plus the plan and profile fields.
     */
    private fun configureUserParameters(properties: Bundle?) {
        val userSession = ServiceLocator.get(UserSession::class.java)

        // Local copy so the mutable property can be smart-cast to non-null.
        val userParameters = this.userParameters

        var userId: String? = null

        if (userParameters != null) {
            if (properties != null) {
                userId = userSession.user?.id

                if (userId != null) {
                    // user_id and id_melratra always carry the same value.
                    properties.putString("user_id", userId)
                    properties.putString("id_melratra", userId)
                    properties.putString("login_status", "logado")
                } else {
                    // Logged-out users get only login_status; no id keys are written.
                    properties.putString("login_status", "deslogado")
                }

                properties.putString("plano_status", userParameters.planStatus)

                properties.putString("perfil_graduacao", userParameters.profileGraduation.toString())
                properties.putString("perfil_salario", userParameters.profileLocationId.toString())
                properties.putString("perfil_localidade", userParameters.profileLocation.toString())

            }
        }
    }

    /**
     * &cd carries the screen name. Because it is set on the tracker and not on a single hit, later
     * hits keep it.
     */
    private fun setScreenName(screen: String) {
        mGATracker?.let {
            it.set("&cd", gaScreenPrefix + screen)
        }
    }

    fun setUserParameters(userParameters: UserParameters?) {
        this.userParameters = userParameters
    }

    /**
     * Must run before any tracking call; calling it again replaces both clients and the tracker.
     */
    open fun setup(application: Application) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(application)

        // GoogleAnalytics
        mGAAnalytics = GoogleAnalytics.getInstance(application);
        mGATracker = mGAAnalytics?.newTracker(R.xml.global_tracker)
        this.application = application
    }

    /**
     * Every Event is logged under the one Firebase event name "trace", with event.properties as
     * its parameters.
     */
    open fun trackEvent(event: Event) {
        if (mFirebaseAnalytics == null) {
            ServiceLocator.get(ErrorReporter::class.java).report("FirebaseAnalytics not setup")
            return
        }

        configureCommonProperties()
        val properties = event.properties
        mFirebaseAnalytics?.logEvent("trace", properties)
    }

    /**
     * Order matters: user id first, then user fields added to the bundle, then the event name
     * taken out of it. For example, {event_name=apply_click, job_id=7} is logged as "apply_click"
     * with job_id and the user fields.
     */
    open fun trackNewGA4Event(properties: Bundle?) {
        if (mFirebaseAnalytics == null) {
            ServiceLocator.get(ErrorReporter::class.java).report("FirebaseAnalytics not setup")
            return
        }

        configureCommonProperties()

        configureUserParameters(properties)

        properties?.let { bundle ->
            val eventName = bundle.getString("event_name")

            // Removed so the name is not also sent as a parameter. If event_name is absent nothing
            // is logged, but the bundle has already been changed.
            bundle.remove("event_name")

            eventName?.let { name ->
                mFirebaseAnalytics?.logEvent(name, bundle)
            }
        }
    }


    open fun sendScreenViewGA(screenName: String?) {

        // A null name returns without an error report, unlike a missing tracker.
        screenName ?: return

        // GA
        if (mGATracker == null) {
            ServiceLocator.get(ErrorReporter::class.java).report("GoogleAnalytics not setup")
            return
        }
        setScreenName(screenName)

        mGATracker?.let {
            val t = HitBuilders.ScreenViewBuilder()
            t.set("&iv", "app_android")

            it.send(t.build())
        }
    }

    open fun trackCampaign(campaign: String?) {

        // Returns on null. An empty string still sends a screen view hit, but with no campaign
        // fields.
        val campaignString = campaign ?: return

        mGATracker?.let {
            val hitBuilder = HitBuilders.ScreenViewBuilder()

            // keep only the campaign parameters found in the query part of the url
            val params: String? = if (TextUtils.isEmpty(campaignString)) {
                null
            } else {
                val queryParams = if (campaignString.contains("?")) {
                    val data = campaignString.split("[\\?]".toRegex()).dropLastWhile { it.isEmpty() }
                    if (data.size > 1) data[1] else campaignString
                } else {
                    campaignString
                }
                // An encoded '=' means the query is still URL-encoded: "utm_source%3Da" decodes to
                // "utm_source=a". A decode failure, or text with no '=' at all, yields null and so
                // no campaign fields.
                val decodedParams = if (queryParams.contains("%3D")) {
                    try {
                        URLDecoder.decode(queryParams, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        null
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else if (!queryParams.contains("=")) {
                    null
                } else {
                    queryParams
                }
                decodedParams?.let {
                    val queryMap = queryParams(it)
                    // Keeps only these keys, in this array order, joining non-empty values with
                    // '&'. For example, "foo=1&gclid=z&utm_source=a" becomes
                    // "utm_source=a&gclid=z".
                    val campaignParams = arrayOf("dclid", "utm_source", "gclid", "aclid", "utm_campaign", "utm_medium", "utm_term", "utm_content", "utm_id", "anid", "gmob_t")
                    val campaignBuilder = StringBuilder()
                    for (param in campaignParams) {
                        if (!TextUtils.isEmpty(queryMap.get(param))) {
                            if (campaignBuilder.isNotEmpty())
                                campaignBuilder.append("&")

                            campaignBuilder.append(param).append("=").append(queryMap.get(param))
                        }
                    }
                    campaignBuilder.toString()
                }
            }

            // Each kept key is copied to its GA campaign field, for example utm_source to &cs and
            // utm_campaign to &cn. The hit is sent whether or not any field was set.
            if (!TextUtils.isEmpty(params)) {
                val paramsMap = queryParams(params)
                paramsMap["utm_content"]?.let { hitBuilder.set("&cc", it) }
                paramsMap["utm_medium"]?.let { hitBuilder.set("&cm", it) }
                paramsMap["utm_campaign"]?.let { hitBuilder.set("&cn", it) }
                paramsMap["utm_source"]?.let { hitBuilder.set("&cs", it) }
                paramsMap["utm_term"]?.let { hitBuilder.set("&ck", it) }
                paramsMap["utm_id"]?.let { hitBuilder.set("&ci", it) }
                paramsMap["anid"]?.let { hitBuilder.set("&anid", it) }
                paramsMap["gclid"]?.let { hitBuilder.set("&gclid", it) }
                paramsMap["dclid"]?.let { hitBuilder.set("&dclid", it) }
                paramsMap["aclid"]?.let { hitBuilder.set("&aclid", it) }
                paramsMap["gmob_t"]?.let { hitBuilder.set("&gmob_t", it) }
            }

            it.send(hitBuilder.build())
        }
    }

    /**
     * Sets the screen name only when one is given. It then sends an event with the fixed category,
     * the event's action and its prefixed label. A custom dimension is added only when both its
     * index and value are non-null.
     */
    open fun trackGAEvent(event: GAEvent, screenName: String?) {
        if (mGATracker == null) {
            ServiceLocator.get(ErrorReporter::class.java).report("GoogleAnalytics not setup")
            return
        }
        screenName?.let { setScreenName(it) }

        val t = HitBuilders.EventBuilder()
        t.set("&ec", gaCategory)
        t.set("&ea", event.action)
        t.set("&el", gaEventPrefix + event.label)

        val dimensionIndex = event.dimension
        val dimensionValue = event.dimensionValue
        if (dimensionIndex != null && dimensionValue != null)
            t.setCustomDimension(dimensionIndex.dimension, dimensionValue)

        mGATracker?.send(t.build())
    }

    /**
     * Same as the two-argument overload, but a non-null eventValue is also sent as &ev in text
     * form, so 3 becomes "3".
     */
    open fun trackGAEvent(event: GAEvent, screenName: String?, eventValue: Int?) {
        if (mGATracker == null) {
            ServiceLocator.get(ErrorReporter::class.java).report("GoogleAnalytics not setup")
            return
        }
        screenName?.let { setScreenName(it) }

        val t = HitBuilders.EventBuilder()
        t.set("&ec", gaCategory)
        t.set("&ea", event.action)
        t.set("&el", gaEventPrefix + event.label)
        eventValue?.let { t.set("&ev", it.toString()) }

        val dimensionIndex = event.dimension
        val dimensionValue = event.dimensionValue
        if (dimensionIndex != null && dimensionValue != null)
            t.setCustomDimension(dimensionIndex.dimension, dimensionValue)

        mGATracker?.send(t.build())
    }
}
