package security

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/** Tells a Frida instrumentation: its agent mapped into this process, or its server listening on its default port. */
class FridaDetector {
    val isFridaRunning: Boolean
        get() {
            val maps = try {
                File("/proc/self/maps").readText()
            } catch (e: Exception) {
                ""
            }
            if (maps.contains("frida", ignoreCase = true) || maps.contains("gum-js-loop")) return true
            return try {
                Socket().use { it.connect(InetSocketAddress("127.0.0.1", FRIDA_PORT), 100) }
                true
            } catch (e: Exception) {
                false
            }
        }

    private companion object {
        const val FRIDA_PORT = 27042
    }
}
