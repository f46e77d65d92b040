package com.melratra.app.feature.home.view

import app.benefits.HomeFragment
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend

/** Job K3: the home asks Google Play (stand-in) for purchases left without a receipt; with none, it sends nothing. */
@RunWith(RobolectricTestRunner::class)
class PendingPurchaseTest : AppTest() {

    @Test
    fun withNoPendingPurchaseTheHomeSendsNoReceipt() {
        val server = TestBackend.server
        val receipts = server.upgrade.receipts.size
        val intent = SignedIn.user("otavio.lima@example.com")
        val home = Home.open(intent)
        val upgrade = { server.requests().filter { it.path().contains("upgrade/checkout") } }
        // The home's content loads, then some seconds for any receipt to be resent.
        Screens.next(home) { server.requests().any { it.path().endsWith("v1/home") } }
        Screens.next(home) { upgrade().isNotEmpty() }

        assertEquals(HomeFragment::class.java, home.supportFragmentManager.findFragmentById(R.id.home_container)?.javaClass)
        assertTrue("nothing fetched or sent: ${upgrade()}", upgrade().isEmpty())
        assertEquals(receipts, server.upgrade.receipts.size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
