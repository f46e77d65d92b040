/*
 * Hands the launching intent to a DeepLinkDispatcher as soon as the activity is created. Any
 * exception is sent to the ErrorReporter, and the activity always finishes itself, so it never
 * stays on screen.
 */
package com.melratra.app.deeplink.manager

import android.os.Bundle
import app.deeplink2.DeepLinkDispatcher
import androidx.appcompat.app.AppCompatActivity
import r9.ErrorReporter
import app.di.ServiceLocator

class ActivityDispatcherLink : AppCompatActivity() {

    val linkHandler: Lazy<DeepLinkDispatcher> = lazy { DeepLinkDispatcher(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            linkHandler.value.handleIntent(getIntent())
        } catch (e: Exception) {
            ServiceLocator.get(ErrorReporter::class.java).report(e)
        } finally {
            finish()
        }
    }
}
