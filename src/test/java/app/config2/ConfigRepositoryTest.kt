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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.Application
import android.content.Context
import app.api.ApiClientFactory
import app.storage.KeyValueStore
import cache.Cache
import com.melratra.app.feature.config.handler.AppMessagesHandler
import logging.ErrorLogger
import java.io.File
import org.junit.Before
import stubs.backend.BackendServer

/** The release check that the splash's update gate reads, through the client the Application registers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryTest {
    /** Registers what MelratraApplication registers for this client, while the Application waits outside the build. */
    @Before
    fun registerServices() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.register(Context::class.java, app)
        ServiceLocator.register(KeyValueStore::class.java, KeyValueStore(File(app.filesDir, "store")))
        ServiceLocator.register(Cache::class.java, Cache())
        ServiceLocator.register(ErrorLogger::class.java, ErrorLogger())
        ServiceLocator.register(ApiClientFactory::class.java, ApiClientFactory())
        ServiceLocator.register(AppMessagesHandler::class.java, AppMessagesHandler())
        ServiceLocator.register(ConfigRepository::class.java, ConfigRepository())
    }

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
