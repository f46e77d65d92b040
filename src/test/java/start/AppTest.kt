package start

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Base of the tests that run the app under Robolectric: each test gets a new Application, so what
 * Koin and Firebase keep in static state is dropped after each one.
 */
abstract class AppTest {
    @After
    fun stopApp() {
        settle()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
    }

    /**
     * Lets the calls the app still has on their way end in this test: a late answer (e.g. a refused
     * token after sign-out) may otherwise start a screen in the next test.
     */
    private fun settle() {
        var seen = -1
        repeat(10) {
            val now = TestBackend.server.requests().size
            if (now == seen) return
            seen = now
            Thread.sleep(500)
        }
    }
}
