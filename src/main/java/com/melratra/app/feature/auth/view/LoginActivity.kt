/*
 * Runs the login screen: password login, Google sign-in and, when a feature flag allows it,
 * Facebook login, with results routed to the presenter. onCreate wires the views, builds a Google
 * sign-in client and registers a Facebook callback. Intent extras can trigger auto-login, open the
 * create-password screen or show a snackbar. A Google result is handled in two steps:
 * onActivityResult stores a pending task for request code 10001, and onResume resolves it, passes
 * the account to the presenter and signs the client out. onLoginCompleted then moves to
 * HomeActivity.
 */
package com.melratra.app.feature.auth.view

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.analytics.domain.CreateAccountFlow
import com.melratra.app.analytics.domain.LoginEvents
import com.melratra.app.feature.auth.domain.GoogleUser
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import app.databinding.ContactFormBinding
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.Task
import app.di.ServiceLocator
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.common.internal.Preconditions
import reporting.ErrorReporter
import app.ui.clicks.FacebookLoginCallback
import com.facebook.internal.CallbackManagerImpl
import app.callbacks.LoginPresenter
import com.facebook.FacebookSdk
import app.storage.KeyValueStore
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.melratra.app.feature.home.view.HomeActivity
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.LoginClickListener
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class LoginActivity : BaseActivity2<LoginPresenter>() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    lateinit var loginEvents: LoginEvents
    lateinit var createAccountFlow: CreateAccountFlow
    /**
     * Resolved when the activity is constructed, before onCreate, so ServiceLocator must already
     * hold a KeyValueStore at that point.
     */
    val serviceLocator: KeyValueStore = ServiceLocator.resolve(KeyValueStore::class.java)

    lateinit var binding: ContactFormBinding

    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Set in onActivityResult and cleared in onResume after being read, so each Google result is
     * handled at most once.
     */
    var pendingSignInTask: Task<GoogleSignInAccount>? = null

    /**
     * Holds the Facebook LoginManager despite its name; activityResultHandler below is the manager
     * its callback is registered with.
     */
    var featureFlagsService: LoginManager? = null
    var activityResultHandler: CallbackManagerImpl? = null

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun createPresenter() = LoginPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FacebookSdk.sdkInitialize(applicationContext)

        binding = getBinding() as ContactFormBinding

        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays
        // while credentials are entered.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setTransparentStatusBar(false)

        binding.titleView.typeface = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
        binding.messageView.typeface = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)

        binding.primaryButton.setOnClickListener(ScreenClicks2(0, this))

        binding.messageView.setOnClickListener(ClickDispatcher(1, this))

        binding.confirmButton.setOnClickListener(LoginClickListener(0, this))

        // Default sign-in options extended with the server client id
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID").build()

        // Signing out right after building the client drops any earlier Google session, so it is
        // not reused silently.
        googleSignInClient = GoogleSignIn.getClient(this, options).apply {
            signOut()
        }

        this.featureFlagsService = LoginManager.getInstance()

        // The callback is registered only if LoginManager.getInstance returned non-null; the
        // handler is created either way.
        activityResultHandler = CallbackManagerImpl().also {
            val fbService = this.featureFlagsService
            if (fbService != null) {
                val callback = FacebookLoginCallback(this)
                fbService.registerCallback(it, callback)
            }
        }

        presenter!!
        val showFacebookButton = ServiceLocator.resolve(FeatureFlags::class.java).isFacebookLoginEnable()

        // cancelButton serves as the Facebook button. Only when the flag is on is it made visible
        // and given a click handler; otherwise its visibility is left as the layout sets it.
        if (showFacebookButton) {
            binding.cancelButton.visibility = View.VISIBLE
            val cancelParams = binding.cancelButton.layoutParams as ViewGroup.MarginLayoutParams
            // marginEnd is set in raw pixels, not dp.
            cancelParams.marginEnd = 40
            binding.cancelButton.setOnClickListener {
                presenter?.onFacebookLoginClick()
            }
        }

        // Auto-login needs both extras to be present and both strings to read non-null; the
        // presenter then runs a normal password login.
        if (intent != null && intent.hasExtra("AUTO_LOGIN_USERNAME") && intent.hasExtra("AUTO_LOGIN_PASSWORD")) {
            showLoading()
            val username = intent.getStringExtra("AUTO_LOGIN_USERNAME")
            val password = intent.getStringExtra("AUTO_LOGIN_PASSWORD")
            if (username != null && password != null) {
                presenter?.loginWithPassword(username, password)
            }
        }

        binding.iconView.setOnClickListener {
            presenter?.runGuarded { startActivityClass(HomeNotLoggedActivity::class.java, true) }
        }

        binding.footerText.setTypeface(null, Typeface.BOLD)
        binding.footerText.paintFlags = binding.footerText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.footerText.setOnClickListener(LoginClickListener(1, this))

        presenter?.let { prese ->
            if (intent != null) {
                // A missing WAS_REDIRECTED_BY_LOGIN_ERROR extra reads as false, so the
                // create-password screen opens only when the extra is explicitly true.
                if (intent.getBooleanExtra("WAS_REDIRECTED_BY_LOGIN_ERROR", false)) {
                    prese.runGuarded { prese.showCreatePasswordScreen() }
                }
            }
        }

        // Both casts throw if the key is absent or holds another type, which would crash onCreate.
        loginEvents = serviceLocator.get("login_events") as LoginEvents
        createAccountFlow = serviceLocator.get("create_account_events") as CreateAccountFlow

        // getString yields null when UNAUTHORIZED is absent, and that null is passed to
        // showSnackbarMessage unchanged.
        intent.extras?.let { bundle -> showSnackbarMessage(bundle.getString("UNAUTHORIZED")) }

        // Each listener fires its analytics event only when its field gains focus. The ?. skips
        // wiring entirely if the inner EditText is null.
        this.binding.phoneInput.inputContentEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                loginEvents.phoneFieldSelected()
            }
        }

        this.binding.emailInput.inputContentEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                loginEvents.emailFieldSelected()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Registered callbacks first, then the static ones
        if (activityResultHandler?.onActivityResult(requestCode, resultCode, data) == true) {
            return
        }

        // Results for this request code are read as Google sign-in extras. The task is consumed
        // in onResume, not here.
        if (requestCode == 10001) {
            // A Task is produced even for a cancelled or failed sign-in; the failure shows up
            // later as ApiException in onResume.
            pendingSignInTask = GoogleSignIn.getSignedInAccountFromIntent(data)
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs after onActivityResult when the activity comes back to the front, so a
        // stored task is ready to read here.
        pendingSignInTask?.let { task ->
            try {
                // getResult throws ApiException when the task failed.
                val account = task.getResult(ApiException::class.java)!!

                val user = GoogleUser()
                user.identifier = account.email
                user.token = account.idToken
                user.serverAuthCode = account.serverAuthCode

                presenter?.loginWithGoogle(user)

            } catch (e: ApiException) {
                // The status code is appended with no separator; for example, status 12501
                // produces "GoogleSignIn error12501".
                val reason = e.statusCode
                AnalyticsManager.track(Event.create("ct_Login_Google_Fail"))
                ServiceLocator.resolve(ErrorReporter::class.java).report("GoogleSignIn error$reason")
                presenter?.let { prese ->
                    prese.runGuarded { prese.handleErrorGoogleSignIn() }
                }
            } finally {
                // The finally block signs out after both success and failure, so the next Google
                // attempt starts with no cached account.
                googleSignInClient?.signOut()
            }
            pendingSignInTask = null
        }
    }

    override fun onBackPressed() {
        // When this activity is the only one in its task, back opens HomeNotLoggedActivity instead
        // of leaving the app.
        if (isTaskRoot) {
            startActivityClass(HomeNotLoggedActivity::class.java, true)
        } else {
            super.onBackPressed()
        }
    }

    /** Signed in: the home screen replaces the whole task. */
    fun onLoginCompleted() {
        // Clears any loading state, including the one auto-login shows, before the screen is
        // replaced.
        hideLoading()
        startActivityWithFlags(HomeActivity::class.java, true, null, FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK)
    }

    override fun getScreenName(): String = "Login"
}
