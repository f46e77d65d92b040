/*
 * Holds the application context, an optional observer and a config, and fetches the connectivity
 * and telephony system services once at construction. The unchecked casts throw if either service
 * is null. callbacks is a mutable set of untyped entries that starts empty.
 */
package app.network2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import connectivity.NetworkConfig
import connectivity.NetworkObserver

class NetworkMonitor(
    val appContext: Application,    // Contexto necessário
    val observer: NetworkObserver?,
    val config: NetworkConfig      // Classe de configuração
) {
    val callbacks = mutableSetOf<Any>()
    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    
}
