package app.config2

import app.di.ServiceLocator
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The release check that the splash's update gate reads, through the client the Application registers. */
@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun releasesAreReadFromTheBackend() {
        server.startup.setReleases("2.40.0", "2.46.0")
        val repository = ServiceLocator.get(ConfigRepository::class.java)

        val response = (repository.endpoint as ConfigService).getReleases()
            .schedule(Schedulers.trampoline(), Schedulers.trampoline()).blockingFirst()

        assertEquals("2.46.0", response.body()!!.lastStableVersion)
        assertEquals("2.40.0", response.body()!!.lastMinorSupportedVersion)
        assertEquals(1, server.requests("config/v1/releases/android").size)
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer().start()
            System.setProperty("api.base.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }
}
