package com.melratra.app.feature.auth.view

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base.BaseActivity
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
import com.google.android.gms.tasks.Tasks as i_2
import dd.v_2
import app.di.ServiceLocator
import e0.f
import com.google.android.gms.common.internal.Preconditions as n_2
import errors.ErrorReporter
import app.ui.clicks.FacebookLoginCallback
import com.facebook.internal.CallbackManagerImpl as d_2
import presenters.LoginPresenter
import session.AnalyticsSession
import app.storage.KeyValueStore
import app.customtabs.y_2
import auth.signin.a_2
import auth.signin.b_2
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class LoginActivity : BaseActivity<LoginPresenter>() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    lateinit var loginEvents: LoginEvents
    lateinit var createAccountFlow: CreateAccountFlow
    val serviceLocator: KeyValueStore = ServiceLocator.resolve(KeyValueStore::class.java)

    lateinit var binding: ContactFormBinding

    var googleSignInClient: a_2? = null
    var pendingSignInTask: v_2<GoogleSignInAccount>? = null

    var featureFlagsService: y_2? = null
    var activityResultHandler: d_2? = null

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun createPresenter() = LoginPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsSession.initialize(applicationContext)

        binding = getBinding() as ContactFormBinding

        // FLAG_SECURE blocks screenshots and screen recording, and blanks the window in the
        // recents list while credentials are on screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setTransparentStatusBar(false)

        binding.titleView.typeface = f.c(this, R.font.nunito_sans_bold)
        binding.messageView.typeface = f.c(this, R.font.nunito_sans_bold)

        binding.primaryButton.setOnClickListener {
            presenter?.runGuarded {
                startActivityClass(NotRegisteredActivity::class.java, false)
            }
        }

        binding.messageView.setOnClickListener {
            presenter?.runGuarded { startActivityClass(ReturningUserActivity::class.java, true) }
        }

        binding.confirmButton.setOnClickListener { presenter?.handlePhoneClick() }

        // Default sign-in options extended with the server client id
        val defaultOptions = GoogleSignInOptions.o
        HashSet<Scope>()
        HashMap<Any, Any>()
        n_2.h(defaultOptions)
        val scopes = HashSet<Scope>(defaultOptions.e)
        val idTokenRequested = defaultOptions.g
        val existingClientId = defaultOptions.j
        val account = defaultOptions.f
        val hostedDomain = defaultOptions.k
        val extensions = GoogleSignInOptions.j(defaultOptions.l)
        val logSessionId = defaultOptions.m
        n_2.e("YOUR_GOOGLE_SERVER_CLIENT_ID")
        // Fails with this message if the default options already carry a server client id other
        // than the one passed below.
        n_2.a("two different server client ids provided",
                existingClientId == null || existingClientId == "YOUR_GOOGLE_SERVER_CLIENT_ID")
        scopes.add(GoogleSignInOptions.p)
        // When scope s is present, scope r is dropped, so the two are never requested together.
        if (scopes.contains(GoogleSignInOptions.s)) {
            val scope = GoogleSignInOptions.r
            if (scopes.contains(scope)) {
                scopes.remove(scope)
            }
        }
        // p was just added, so scopes is never empty here and scope q is added whenever an id
        // token is requested.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q)
        }
        // The server client id is passed directly and must match the value checked above.
        val options = GoogleSignInOptions(3, ArrayList(scopes), account, idTokenRequested, true, false,
                "YOUR_GOOGLE_SERVER_CLIENT_ID", hostedDomain, extensions, logSessionId)

        googleSignInClient = a_2(this, options).apply {
            c()
        }

        // Double-checked locking. The second null check inside the lock keeps two threads from
        // each assigning a new y_2.h.
        if (y_2.h == null) {
            synchronized(y_2::class.java) {
                if (y_2.h == null) {
                    y_2.h = y_2()
                }
            }
        }

        this.featureFlagsService = y_2.h

        // The Facebook callback is registered under the Login request code only when the service
        // exists. Otherwise that result falls through in onActivityResult.
        activityResultHandler = d_2().also {
            val fbService = this.featureFlagsService
            if (fbService != null) {
                val callback = FacebookLoginCallback(this)
                val requestCode = d_2.c_2.Login.toRequestCode()
                it.a[requestCode] = xa.v_2(fbService, callback)
            }
        }

        // Fails fast if createPresenter has not produced a presenter.
        presenter!!
        val showFacebookButton = ServiceLocator.resolve(FeatureFlags::class.java).isFacebookLoginEnable()

        if (showFacebookButton) {
            binding.cancelButton.visibility = View.VISIBLE
            val cancelParams = binding.cancelButton.layoutParams as ViewGroup.MarginLayoutParams
            // MarginLayoutParams values are pixels, so this gap does not scale with screen
            // density.
            cancelParams.marginEnd = 40
            binding.cancelButton.setOnClickListener {
                presenter?.onFacebookLoginClick()
            }
        }

        // Auto-login runs only when both username and password extras are present and non-null.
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
        binding.footerText.setOnClickListener { presenter?.handleEmailClick() }

        presenter?.let { prese ->
            if (intent != null) {
                if (intent.getBooleanExtra("WAS_REDIRECTED_BY_LOGIN_ERROR", false)) {
                    prese.runGuarded { prese.showCreatePasswordScreen() }
                }
            }
        }

        // These casts throw if a value is missing or of another type. They must run before the
        // focus listeners below, which use the lateinit loginEvents.
        loginEvents = serviceLocator.get("login_events") as LoginEvents
        createAccountFlow = serviceLocator.get("create_account_events") as CreateAccountFlow

        // getString returns null when the extras exist without this key.
        intent.extras?.let { bundle -> showSnackbarMessage(bundle.getString("UNAUTHORIZED")) }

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

    /**
     * Per-instance callbacks are checked first, then the shared static table. A handled result
     * skips the Google sign-in branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Registered callbacks first, then the static ones
        var handledByReturningUser = false
        activityResultHandler?.let {
            val callback = it.a[requestCode]
            if (callback != null) {
                callback.a(data, resultCode)
                handledByReturningUser = true
            } else {
                // The static table is shared across instances, so reads lock on d_2.c.
                val staticCallback = synchronized(d_2.c) {
                    d_2.b[requestCode]
                }
                if (staticCallback != null) {
                    staticCallback.a(data, resultCode)
                    handledByReturningUser = true
                }
            }
        }

        if (handledByReturningUser) {
            return
        }

        // Results for this request code are read as Google sign-in extras.
        if (requestCode == 10001) {
            // Null data or a missing account yields a failure result. The intent's status is used
            // when present, otherwise Status.k.
            val signInResult = if (data == null) {
                b_2(null, Status.k)
            } else {
                val status = data.getParcelableExtra<Status>("googleSignInStatus")
                val account = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (account == null) {
                    b_2(null, status ?: Status.k)
                } else {
                    b_2(account, Status.i)
                }
            }
            val status = signInResult.d
            val account = signInResult.e
            // Success requires both a status code of 0 or below and an account. The task is
            // consumed in onResume, not here.
            pendingSignInTask = if (status.e <= 0 && account != null) {
                i_2.e(account)
            } else {
                i_2.d(a9.v_2.v(status))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs after onActivityResult, so the stored task is handled once here and then
        // cleared.
        pendingSignInTask?.let { task ->
            try {
                // m throws ApiException when the task failed.
                val account = task.m(ApiException::class.java)

                val user = GoogleUser()
                user.identifier = account.g
                user.token = account.f
                user.serverAuthCode = account.j

                presenter?.loginWithGoogle(user)

            } catch (e: ApiException) {
                val reason = e.d.e
                AnalyticsManager.track(Event.create("ct_Login_Google_Fail"))
                // The reason is appended with no separator.
                ServiceLocator.resolve(ErrorReporter::class.java).report("GoogleSignIn error$reason")
                presenter?.let { prese ->
                    prese.runGuarded { prese.handleErrorGoogleSignIn() }
                }
            } finally {
                // Runs on both success and failure.
                googleSignInClient?.c()
            }
            pendingSignInTask = null
        }
    }

    override fun onBackPressed() {
        // As the last activity in the task, back opens the logged-out home screen instead of
        // closing the app.
        if (isTaskRoot) {
            startActivityClass(HomeNotLoggedActivity::class.java, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun getScreenName(): String = "Login"
}
