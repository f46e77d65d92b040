/*
 * Follows one path through the screens under Robolectric: the home drawer's removal entry opens
 * the removal screen, its e-mail confirmation button opens the confirmation step, and that step
 * starts a view intent for an account page. Each screen is built from the intent the screen before
 * it started, as returned by Screens.next or Home.fromDrawer. The class-name assertion on each
 * intent runs before the next activity is built from it.
 */
package com.melratra.app.feature.removedata

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.Screens
import start.TestBackend
import start.Views.labelled

/** Job L3: from the home drawer, "Remover meus dados" leads to the removal screen and on to its e-mail confirmation step. */
@RunWith(RobolectricTestRunner::class)
class RemoveDataTest : AppTest() {

    @Test
    fun removeDataFromTheDrawerLeadsToTheEmailConfirmation() {
        // A null intent from the drawer fails the assertion below, because the safe calls then
        // compare the class name against null.
        val next = Home.fromDrawer(Home.open("rita.moura@example.com"), "Remover meus dados")
        assertEquals(CancelAccountActivity::class.java.name, next?.component?.className)

        // Building from the started intent gives the removal screen whatever extras the home put
        // on it.
        val screen = Robolectric.buildActivity(CancelAccountActivity::class.java, next).setup().get()
        labelled(screen.window.decorView, "Confirmar por e-mail").performClick()
        val confirm = Screens.next(screen)
        assertEquals(DeleteAccountEmailConfirmActivity::class.java.name, confirm?.component?.className)

        val step = Robolectric.buildActivity(DeleteAccountEmailConfirmActivity::class.java, confirm).setup().get()
        // No click is made on the confirmation step: building it is enough for it to start the
        // view intent read here.
        val page = Screens.next(step)
        assertEquals(Intent.ACTION_VIEW, page?.action)
        // The opened page must be the address held in the activity's ACCOUNT_PAGE constant.
        assertEquals(DeleteAccountEmailConfirmActivity.ACCOUNT_PAGE, page?.dataString)
    }

    companion object {
        /**
         * Clears the backend's recorded requests once, before the class's tests run.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
