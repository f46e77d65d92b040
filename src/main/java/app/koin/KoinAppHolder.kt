package app.koin

import org.koin.core.Koin as a_2
import org.koin.core.KoinApplication as e_2

interface KoinAppHolder {
    /**
     * Meant to be called once; the provided implementation throws on a second call.
     */
    fun start(koinDeclaration: e_2)

    fun get(): a_2
}
