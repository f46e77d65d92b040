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
        Screens.settle()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
    }
}
