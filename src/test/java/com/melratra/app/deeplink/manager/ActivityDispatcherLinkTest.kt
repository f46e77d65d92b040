/*
 * Robolectric tests of how links reach the app for a signed-out user. The open helper resolves a
 * browsable view intent through the package manager, requires the dispatcher to be its only
 * handler, runs the dispatcher, expects it to finish at once and returns the intent it started.
 * Each test then checks the started screen and whether a pending link was kept in the key-value
 * store.
 */
package com.melratra.app.deeplink.manager

import android.content.Intent
import android.net.Uri
import app.deeplink2.DeepLink
import app.deeplink2.PendingLink
import app.di.ServiceLocator
import app.storage.KeyValueStore
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.register.view.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** Job A2: a link opened by a signed-out user, through the manifest's filters to the dispatcher. */
@RunWith(RobolectricTestRunner::class)
class ActivityDispatcherLinkTest : AppTest() {
    /** Opens [link] as the system would: the activity the manifest resolves it to, started with it. */
    private fun open(link: String): Intent? {
        // The browsable category makes the query match only filters open to links from outside the
        // app.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val handlers = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(view, 0)
        // Exactly one handler, the dispatcher, so no chooser could appear and the manifest routes
        // the link here.
        assertEquals(listOf(ActivityDispatcherLink::class.java.name), handlers.map { it.activityInfo.name })
        val dispatcher = Robolectric.buildActivity(ActivityDispatcherLink::class.java, view).setup().get()
        // The dispatcher only forwards, so it is already finishing right after setup.
        assertTrue(dispatcher.isFinishing)
        return shadowOf(dispatcher).nextStartedActivity
    }

    @Test
    fun signedOutUserIsSentToSignInWithTheLinkKeptForAfterLogin() {
        // A home link while signed out leads to sign-in instead of home.
        val next = open("melratra://jobs.example/home?JOB_SEARCH_ARRAY")

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // The link is stored under PENDING_LINK so it can be followed after login; it is cast to
        // the nullable type to allow its absence.
        val pending = ServiceLocator.get(KeyValueStore::class.java).get("PENDING_LINK") as PendingLink?
        assertEquals(DeepLink.JOB_SEARCH_ARRAY, pending?.deepLink)
    }

    @Test
    fun registrationLinkOpensRegistrationDirectly() {
        val next = open("https://www.jobboard.example/cadastro-candidato/app")

        assertEquals(RegisterActivity::class.java.name, next?.component?.className)
        // Registration needs no sign-in, so nothing is kept for later.
        assertNull(ServiceLocator.get(KeyValueStore::class.java).get("PENDING_LINK"))
    }
}
