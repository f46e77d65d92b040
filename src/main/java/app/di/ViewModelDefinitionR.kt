package app.di

import app.job.presenter.HomeViewModel

internal object ViewModelDefinitionR : Function2<dm.b_2, am.a_2, HomeViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): HomeViewModel {
        // Returns a new HomeViewModel on every call, built without dependencies.
        return HomeViewModel()
    }

}
