package com.melratra.app.feature.home.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.policy.view.PolicyMenuActivity
import com.melratra.app.feature.register.view.WebViewActivity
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

/** Jobs N1 and N2: the home drawer's policies and help entries open their screens. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest : AppTest() {

    @Test
    fun policiesAndHelpOpenFromTheDrawer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("gabriel.reis@example.com")).setup().get()

        home.openSettingsMenu()
        ShadowLooper.idleMainLooper()
        labelled(home.window.decorView, home.getString(R.string.settings_policy)).performClick()
        assertEquals(PolicyMenuActivity::class.java.name, Screens.next(home)?.component?.className)

        labelled(home.window.decorView, home.getString(R.string.ic_menu_answers)).performClick()
        val help = Screens.next(home)
        assertEquals(WebViewActivity::class.java.name, help?.component?.className)
        assertEquals(home.getString(R.string.url_helper), help?.getStringExtra("WEBVIEW_URL"))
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
