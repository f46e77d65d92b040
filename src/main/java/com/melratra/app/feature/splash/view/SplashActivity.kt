/*
 * Runs the launch screen. onCreate checks for a rooted device, then an emulator, then a running
 * Frida server. At the first hit it logs an event and shows an alert that cannot be cancelled, and
 * all later setup is skipped. When all three checks pass, it wires the click handlers, starts the
 * splash load through SplashLoader, and asks for the notification permission if it is missing. The
 * load subscription is kept as a closure that onDestroy disposes, and the companion derives the
 * version string from a fixed build string.
 */
package com.melratra.app.feature.splash.view

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.ui.clicks.ScreenClicks
import app.ui.clicks.ClickDispatcher
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.InstanaManager
import app.databinding.ActionRowBinding2
import app.di.ServiceLocator
import app.splash.ui.ExitDialogClickListener
import java.util.regex.Pattern
import org.koin.android.ext.android.getKoin
import security.EmulatorDetector
import security.FridaDetector
import security.RootDetector
import app.splash.SplashPresenter
import app.splash.SplashRouteTask
import startup.SplashLoader

class SplashActivity : BaseActivity2<Any?>() {
    /**
     * The JvmName overrides keep this property's accessors off the JVM name getBinding, which
     * onCreate calls on the base class.
     */
    @get:JvmName("getSplashBinding") @set:JvmName("setSplashBinding")
    lateinit var binding: ActionRowBinding2

    var placeholder: String = "abc"

    /** The store address that the update button opens; the releases call sets it. */
    var updateUrl: String
        get() = placeholder
        set(value) { placeholder = value }

    /**
     * Instance shortcut to the companion's appVersion, which is recomputed on each call.
     */
    fun appVersion(): String = appVersion

    /** Step 0 routing, on the main thread: home for an active user who can log in, else the launch router's screen. */
    fun navigateToNextStep() {
        runOnUiThread { (presenter as SplashPresenter).runOnView(SplashRouteTask(presenter as SplashPresenter, 0)) }
    }
    /**
     * Set only when onCreate gets past all three security checks; otherwise it stays null and the
     * safe call in onDestroy does nothing.
     */
    private var disposeLoad: (() -> Unit)? = null

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    /**
     * Resolved from Koin on first use in onCreate; NONE skips locking, and the shown reads all
     * happen on the main thread.
     */
    private val securityChecker by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<RootDetector>()
    }

    private val emulatorChecker by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<EmulatorDetector>()
    }

    private val fridaChecker by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FridaDetector>()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    private fun showBlockingAlert(text: String?) {
        // The alert cannot be cancelled and its only button is OK, so back or an outside tap
        // cannot dismiss it; the user must go through ExitDialogClickListener.
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle(getString(R.string.title_alert))
        alertDialog.setCancelable(false)
        alertDialog.setMessage(text)
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "OK",
            ExitDialogClickListener(this)
        )
        alertDialog.show()
    }

    override fun createPresenter(): Any? {
        return SplashPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar(true)
        binding = getBinding() as ActionRowBinding2

        // Each check returns right after its alert, so a launch logs at most one of these events
        // and shows at most one alert.
        if (securityChecker.isRooted(this)) {
            ServiceLocator.get(EventsRepository::class.java).trackEvents("ct_Rooted_Device")
            showBlockingAlert(getString(R.string.message_root_not_allowed))
            return
        }
        if (emulatorChecker.isEmulator) {
            ServiceLocator.get(EventsRepository::class.java).trackEvents("ct_Emulator_Device")
            showBlockingAlert(getString(R.string.message_emulator_not_allowed))
            return
        }
        // Like the two checks above, this one returns after the alert, so the listeners, loading
        // and permission request below do not run.
        if (fridaChecker.isFridaRunning) {
            ServiceLocator.get(EventsRepository::class.java).trackEvents("ct_Frida_Server_Running")
            showBlockingAlert(getString(R.string.message_frida_not_allowed))
            return
        }

        val clickDispatcher = ClickDispatcher(
            28,
            this@SplashActivity
        )
        binding.actionButton.setOnClickListener(clickDispatcher)

        val actionClickListener = ScreenClicks(
            22,
            this@SplashActivity
        )
        binding.titleText.setOnClickListener(
            actionClickListener
        )
        binding.secondaryText.setTypeface(
            ResourcesCompat.getFont(this, R.font.montserrat_bold)
        )

        // Both the result and any error of the load go back to SplashLoader, which was built with
        // this activity's presenter.
        val splashLoader = SplashLoader(this.presenter as SplashPresenter)
        val loadSubscription = splashLoader.service.load().subscribe(
            { result -> splashLoader.onLoaded(result) },
            { error -> splashLoader.onLoadFailed(error) }
        )
        // Kept so onDestroy can dispose the subscription, which stops load callbacks from reaching
        // a destroyed activity.
        disposeLoad = { loadSubscription.dispose() }

        // The launcher's result callback is empty, so the splash flow goes on whether or not the
        // user grants the permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onResume() {
        super.onResume()

        InstanaManager.view("Splash")
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy and then cleared, so a repeated call does nothing.
        disposeLoad?.invoke()
        disposeLoad = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE3 = 0

        @JvmStatic
        fun getAppVersion(): String = appVersion

        @get:JvmName("currentAppVersion")
        val appVersion: String
            get() {
                // Pattern.quote makes "-" a literal split. The first piece is kept, so
                // "1.2.3-build" gives "1.2.3", and a string with no "-" comes back whole.
                val newVersion =
                    "2.45.1-20240521_2020".split(
                        Pattern.quote("-").toRegex()
                    ).toTypedArray()
                return newVersion[0]
            }
    }

    override fun getScreenName(): String {
        return "inicio_splash"
    }
}
