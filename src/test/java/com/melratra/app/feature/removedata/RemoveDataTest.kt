package com.melratra.app.feature.removedata

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend

/** Job L3: from the home drawer, "Remover meus dados" leads to the removal screen and on to its e-mail confirmation step. */
@RunWith(RobolectricTestRunner::class)
class RemoveDataTest : AppTest() {

    @Test
    fun removeDataFromTheDrawerLeadsToTheEmailConfirmation() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("rita.moura@example.com")).setup().get()
        home.openSettingsMenu()
        ShadowLooper.idleMainLooper()
        labelled(home.window.decorView, "Remover meus dados").performClick()
        val next = Screens.next(home)
        assertEquals(CancelAccountActivity::class.java.name, next?.component?.className)

        val screen = Robolectric.buildActivity(CancelAccountActivity::class.java, next).setup().get()
        labelled(screen.window.decorView, "Confirmar por e-mail").performClick()
        val confirm = Screens.next(screen)
        assertEquals(DeleteAccountEmailConfirmActivity::class.java.name, confirm?.component?.className)

        val step = Robolectric.buildActivity(DeleteAccountEmailConfirmActivity::class.java, confirm).setup().get()
        val page = Screens.next(step)
        assertEquals(Intent.ACTION_VIEW, page?.action)
        assertEquals(DeleteAccountEmailConfirmActivity.ACCOUNT_PAGE, page?.dataString)
    }

    /** The clickable row that shows [label]. */
    private fun labelled(view: View, label: String): View {
        var found: View? = null
        fun walk(v: View, row: View?) {
            val clickable = if (v.hasOnClickListeners()) v else row
            if (v is TextView && v.text.toString() == label) found = found ?: clickable
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it), clickable) }
        }
        walk(view, null)
        return found ?: error("no row shows \"$label\"")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
