package app.di

import app.pritelio.PriteLioService

internal object RepositorySingletonDefinitionG : Function2<dm.b_2, am.a_2, PriteLioService> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): PriteLioService {
        // Returns a new PriteLioService on every call. Three view model definitions request this
        // type.
        return PriteLioService()
    }

}
