/*
 * Holds the device default, pt-BR and root locales, fixed at construction.
 */
package app.image.request

import java.util.Locale

internal class LocaleSettings {

    val deviceLocale: Locale = Locale.getDefault()
    val brazilLocale: Locale = Locale("pt", "BR")
    val rootLocale: Locale = Locale.ROOT

}
