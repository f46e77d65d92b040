/*
 * Builds the User-Agent string once, when the object is constructed, from the API level and an
 * uppercased device name.
 */
package network.interceptors

import android.os.Build
import app.di.ServiceLocator

class UserAgent {

    val userAgentString = run {
        val localeProvider by lazy { ServiceLocator.get(LocaleProvider::class.java) }

        val osVersion = Build.VERSION.SDK_INT

        val locale = localeProvider.locale
        val manufacturer: String? = Build.MANUFACTURER
        val model: String? = Build.MODEL
        // Both names set: the manufacturer is prefixed unless the uppercased model already
        // contains it, so "acme" with "X1" gives "ACME X1" and "Acme X1" stays "ACME X1".
        val device = when {
            manufacturer != null && model != null -> {
                // The locale is read through LocaleProvider on first use.
                val manUpperCase = manufacturer.uppercase(locale.value)
                model.uppercase(locale.value).run {
                    if (contains(manUpperCase)) {
                        this
                    } else {
                        "$manUpperCase $this"
                    }
                }
            }

            manufacturer != null -> manufacturer.uppercase(locale.value)
            model == null -> "Unknown device"
            else -> model.uppercase(locale.value)
        }

        "App Android 2.45.1-20240521_2020; API $osVersion; $device"
    }
}
