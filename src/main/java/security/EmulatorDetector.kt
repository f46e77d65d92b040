/*
 * Reports an emulator when any one of several Build strings matches a known emulator marker; one
 * match is enough.
 */
package security

import android.os.Build

/** Tells an Android emulator from the build's fingerprint, model, hardware and product names. */
class EmulatorDetector {
    val isEmulator: Boolean
        get() {
            // A null field becomes an empty string, which fails every test below.
            val fingerprint = Build.FINGERPRINT.orEmpty()
            val hardware = Build.HARDWARE.orEmpty()
            val product = Build.PRODUCT.orEmpty()
            // Brand and device must both start with generic; either one alone is not enough.
            return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
                fingerprint.contains("emulator") || Build.MODEL.orEmpty().contains("Android SDK built for") ||
                Build.MANUFACTURER.orEmpty().contains("Genymotion") ||
                hardware == "goldfish" || hardware == "ranchu" ||
                product.startsWith("sdk") || product.contains("emulator") || product.contains("simulator") ||
                (Build.BRAND.orEmpty().startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic"))
        }
}
