/*
 * Supplies the device locale, fetched from LocaleSettings only on first read.
 */
package network.interceptors

import app.di.ServiceLocator
import app.image.request.LocaleSettings

class LocaleProvider {

    val locale = lazy { ServiceLocator.get(LocaleSettings::class.java).deviceLocale }
}
