/*
 * Checks how release names become comparable numbers. The build suffix after the dash is dropped,
 * null gives 0, and each dotted part is compared as a number.
 */
package com.melratra.app.feature.config.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppTest
import org.robolectric.RobolectricTestRunner

/** The version numbers that the splash's update gate compares. */
@RunWith(RobolectricTestRunner::class)
class ReleasesTest : AppTest() {
    @Test
    fun versionCodesOrderReleasesAndIgnoreTheBuildSuffix() {
        assertEquals(245001L, Releases.getVersionCodeNumber("2.45.1-20240521_2020"))
        assertEquals(0L, Releases.getVersionCodeNumber(null))
        assertTrue(Releases.getVersionCodeNumber("2.45.1") < Releases.getVersionCodeNumber("2.46.0"))
        // Compared as text, 2.9.9 would sort after 2.10.0; compared as numbers, it comes first.
        assertTrue(Releases.getVersionCodeNumber("2.9.9") < Releases.getVersionCodeNumber("2.10.0"))
    }
}
