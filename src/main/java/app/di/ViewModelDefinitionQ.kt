package app.di

import app.home.menu.HomeAnalyticsViewModel

internal object ViewModelDefinitionQ : Function2<dm.b_2, am.a_2, HomeAnalyticsViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): HomeAnalyticsViewModel {
        // Returns a new HomeAnalyticsViewModel on every call, built without dependencies.
        return HomeAnalyticsViewModel()
    }

}
