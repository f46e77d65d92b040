package app.koin

import ul.a_2
import ul.e_2

interface KoinAppHolder {
    /**
     * Meant to be called once; the provided implementation throws on a second call.
     */
    fun start(koinDeclaration: e_2)

    fun get(): a_2
}
