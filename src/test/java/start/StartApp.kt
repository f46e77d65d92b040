package start

import android.app.Activity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import kotlin.system.exitProcess

/**
 * The README's start command: the stubs/ backend on 127.0.0.1, then the app as Android starts it,
 * from the manifest's Application and launcher activity under Robolectric. The app routes itself;
 * this prints each screen it opens and the one it reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        try {
            val app = RuntimeEnvironment.getApplication()
            println("Application: ${app.javaClass.name}")
            DeviceState.seedPushToken(app, "fcm-token-of-this-device")
            var intent: android.content.Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest has no launcher activity")
            var activity: Activity? = null
            while (intent != null) {
                val name = intent.component?.className
                    ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                    ?: run { println("Started outside the app: $intent"); break }
                val type = try {
                    Class.forName(name).asSubclass(Activity::class.java)
                } catch (e: ClassNotFoundException) {
                    println("Screen $name is not in the build yet")
                    break
                }
                println("Opening $name")
                activity = Robolectric.buildActivity(type, intent).setup().get()
                // The app routes itself on the main looper once its requests answer.
                intent = Screens.next(activity)
            }
            println("Screen reached: ${activity?.javaClass?.name ?: "none"}")
        } finally {
            stopKoin()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            System.setProperty("api.base.url", server.baseUrl())
            println("Backend stand-in on ${server.baseUrl()}")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            println("Requests the backend received: ${server.requests().map { "${it.method()} ${it.path()}" }}")
            server.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
