package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Runs the main looper while the app works (its requests answer on other threads). */
object Screens {
    /**
     * The next screen [activity] starts (a permission prompt is not a screen of the app), or null when
     * [done] holds first or about 15 s pass.
     */
    fun next(activity: Activity, done: () -> Boolean = { false }): Intent? {
        repeat(150) {
            ShadowLooper.idleMainLooper()
            val started = shadowOf(activity).nextStartedActivity
            if (started != null && started.action != "android.content.pm.action.REQUEST_PERMISSIONS") return started
            if (done()) return null
            Thread.sleep(100)
        }
        return null
    }

    /**
     * Recreates [screen] as Android does when the device rotates: its state is saved, it is destroyed and a new
     * instance is built from that state (fragments included). Returns the new instance, once its pending work ran.
     */
    fun <T : Activity> recreate(screen: T): T {
        val controller = ReflectionHelpers.getField<ActivityController<T>>(shadowOf(screen), "controller")
        return controller.recreate().get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Destroys a screen the test is done with and runs the main looper's clock past LiveData's 5 s
     * grace, so the flows it observed stop being collected. The checkouts collect the app's one
     * (process-wide) billing update channel: a screen left alive would take the next test's update.
     */
    fun close(screen: ActivityController<*>) {
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    /**
     * Runs the main looper until no call of the app reaches the backend for half a second (5 s at most),
     * so the calls on their way have answered and been handed on: a late answer (e.g. a refused token
     * after sign-out) may otherwise land on a screen left since, or start one in the next test.
     */
    fun settle() {
        var seen = -1
        repeat(10) {
            val now = TestBackend.server.requests().size
            if (now == seen) return
            seen = now
            repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        }
    }
}
