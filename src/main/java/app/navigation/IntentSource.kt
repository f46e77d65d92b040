/*
 * Lets callers obtain an Intent from any implementer without knowing its concrete type.
 */
package app.navigation

import android.content.Intent

interface IntentSource {
    fun getIntent(): Intent
}
