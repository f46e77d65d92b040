/*
 * Contract for starting one Koin application and reading its container back.
 */
package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication

interface KoinAppHolder {
    fun start(koinDeclaration: KoinApplication)

    fun get(): Koin
}
