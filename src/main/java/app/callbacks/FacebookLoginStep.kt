package app.callbacks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.facebook.FacebookActivity
import com.facebook.FacebookException
import io.reactivex.functions.Action
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * step 0 starts Facebook login, 1 re-enables login, 2 shows the missing-user-id message, and any
 * other value finishes to HOME.
 */
class FacebookLoginStep(
    val owner: LoginPresenter,
    val step: Int
) : Action{
    override fun run() {
        when(step) {

            0 -> {
                owner.getView()?.showLoading()
                owner.getView()?.run {

                    // Clears a previous Facebook session before starting a new login
                    if (t9.a_2.b_2.b() != null) {
                        val previousLoginManager = featureFlagsService
                        if (previousLoginManager != null) {
                            // Both resets run before the preference write, all on the same manager
                            // that the new request reads.
                            com.facebook.AccessTokenManager.g.a().c(null, true)
                            com.facebook.ProfileManager.e.a().a(null, true)
                            val editor = previousLoginManager.c.edit()
                            editor.putBoolean("express_login_allowed", false)
                            editor.apply()
                        }
                    }

                    val loginManager = featureFlagsService
                    if (loginManager != null) {
                        val permissions = listOf("email")
                        // Only read permissions may be requested. A publish or manage permission
                        // throws before any request or callback is created.
                        for (p in permissions) {
                            if (com.facebook.login.LoginManager.a(p)) {
                                throw FacebookException(
                                    String.format(
                                        "Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                        p
                                    )
                                )
                            }
                        }
                        // A UUID string is 36 characters, hex with hyphens (8-4-4-4-12), so the
                        // require below always holds for it.
                        val codeVerifier = UUID.randomUUID().toString()
                        require(codeVerifier.isNotEmpty() && codeVerifier.indexOf(' ') < 0)
                        val permissionSet = HashSet(permissions)
                        // openid is always added, so the requested set here is {email, openid}.
                        permissionSet.add("openid")
                        val readPermissions = Collections.unmodifiableSet(permissionSet)

                        // Logged on every login attempt from this path.
                        Log.w(com.facebook.login.LoginManager.g, "You're calling logging in Facebook with an activity supports androidx" +
                                " activity result APIs. Please follow our document to upgrade to new APIs" +
                                " to avoid overriding onActivityResult().")

                        val loginBehavior = loginManager.a
                        val request = com.facebook.login.LoginClient.Request(
                            loginBehavior,
                            Collections.unmodifiableSet(HashSet(readPermissions)),
                            loginManager.b,
                            loginManager.d,
                            com.facebook.FacebookSdk.c(),
                            UUID.randomUUID().toString(),
                            loginManager.e,
                            codeVerifier
                        )
                        // These fields are set after construction but before the logging block
                        // reads request.i and request.p.
                        request.i = t9.a_2.b_2.c()
                        request.m = null
                        request.n = false
                        request.p = false
                        request.q = false
                        val handler = com.facebook.login.LoginManager.a_2.a(this)
                        if (handler != null) {
                            // request.p was just set to false, so the event name here is always
                            // fb_mobile_login_start.
                            val eventName: String = if (request.p) {
                                "foa_mobile_login_start"
                            } else {
                                "fb_mobile_login_start"
                            }
                            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.b(handler)) {
                                // Any failure while building or sending the start event goes to
                                // com.facebook.internal.instrument.crashshield.CrashShieldHandler.a and does not stop the login.
                                try {
                                    val extras = com.facebook.login.LoginLogger.b(request.h)
                                    try {
                                        val extrasJson = JSONObject()
                                        extrasJson.put("login_behavior", loginBehavior.toString())
                                        extrasJson.put("request_code", com.facebook.internal.CallbackManagerImpl.c_2.Login.toRequestCode())
                                        extrasJson.put("permissions", TextUtils.join(",", request.e))
                                        extrasJson.put("default_audience", request.f.toString())
                                        extrasJson.put("isReauthorize", request.i)
                                        val facebookVersion = handler.c
                                        if (facebookVersion != null) {
                                            extrasJson.put("facebookVersion", facebookVersion)
                                        }
                                        val targetApp = request.o
                                        if (targetApp != null) {
                                            extrasJson.put("target_app", targetApp.toString())
                                        }
                                        // On a JSONException only this extras string is missing;
                                        // the event is still logged.
                                        extras.putString("6_extras", extrasJson.toString())
                                    } catch (ignored: JSONException) {
                                    }
                                    val appEventsLogger = handler.a
                                    // The start event is only sent when com.facebook.UserSettingsManager.c() holds.
                                    if (com.facebook.UserSettingsManager.c()) {
                                        appEventsLogger.a.f(eventName, extras)
                                    }
                                } catch (throwable: Throwable) {
                                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.a(handler, throwable)
                                }
                            }
                        }
                        val loginRequestCode = com.facebook.internal.CallbackManagerImpl.c_2.Login
                        val requestCode = loginRequestCode.toRequestCode()
                        val callback = xa.x_2(loginManager)
                        // The callback is registered under the login request code before the
                        // activity starts, so the result has a receiver. Registration is
                        // synchronized on com.facebook.internal.CallbackManagerImpl's class.
                        synchronized(com.facebook.internal.CallbackManagerImpl::class.java) {
                            com.facebook.internal.CallbackManagerImpl.c.a(requestCode, callback)
                        }
                        val intent = Intent()
                        intent.setClass(com.facebook.FacebookSdk.b(), FacebookActivity::class.java)
                        intent.setAction(request.d.toString())
                        val requestBundle = Bundle()
                        requestBundle.putParcelable("request", request)
                        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle)
                        // Both an unresolvable intent and ActivityNotFoundException end up as
                        // started = false.
                        val started = if (com.facebook.FacebookSdk.b().packageManager.resolveActivity(intent, 0) != null) {
                            try {
                                // Must be the same request code the callback was registered under
                                // above.
                                startActivityForResult(intent, loginRequestCode.toRequestCode())
                                true
                            } catch (notFound: ActivityNotFoundException) {
                                false
                            }
                        } else {
                            false
                        }

                        // The failure is reported with the request, then rethrown, so run() itself
                        // throws.
                        if (!started) {
                            val exception = FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
                            com.facebook.login.LoginManager.b(this, xa.r.e_2.b_2.ERROR, null, exception, false, request)
                            throw exception
                        }
                    }
                }
            }

            1 -> {
                owner.enableLogin()
            }

            2 -> {
                owner.getView()?.showMessageResource(R.string.no_user_id_at_login_error_message)
            }

            else -> {
                owner.getView()?.run {
                    setResult(Activity.RESULT_OK)
                    // NEW_TASK with CLEAR_TASK replaces the whole task, so back does not return to
                    // login.
                    startActivityWithFlags(
                        HomeActivity::class.java,
                        true,
                        null,
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            }
        }
    }
}
