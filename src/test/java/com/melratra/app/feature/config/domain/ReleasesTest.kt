package com.melratra.app.feature.config.domain

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application

/** The version numbers that the splash's update gate compares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MelratraApplication waits outside the build (README)
class ReleasesTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun versionCodesOrderReleasesAndIgnoreTheBuildSuffix() {
        assertEquals(245001L, Releases.getVersionCodeNumber("2.45.1-20240521_2020"))
        assertEquals(0L, Releases.getVersionCodeNumber(null))
        assertTrue(Releases.getVersionCodeNumber("2.45.1") < Releases.getVersionCodeNumber("2.46.0"))
        assertTrue(Releases.getVersionCodeNumber("2.9.9") < Releases.getVersionCodeNumber("2.10.0"))
    }
}
