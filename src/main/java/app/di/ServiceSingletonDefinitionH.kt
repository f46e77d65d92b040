package app.di

import app.taltevo.checkout.ZentaLixRepository

internal object ServiceSingletonDefinitionH : Function2<dm.b_2, am.a_2, ZentaLixRepository> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ZentaLixRepository {
        // Returns a new ZentaLixRepository on every call, and the constructor takes no
        // dependencies.
        return ZentaLixRepository()
    }

}
