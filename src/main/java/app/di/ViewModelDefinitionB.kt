package app.di

import app.job.presenter.ServicesHolder

internal object ViewModelDefinitionB : Function2<dm.b_2, am.a_2, ServicesHolder> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ServicesHolder {
        // Returns a new ServicesHolder on every call, and the constructor takes no dependencies.
        return ServicesHolder()
    }
}
