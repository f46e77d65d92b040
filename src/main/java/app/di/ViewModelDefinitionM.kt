package app.di

import app.unsubscribe.AnalyticsViewModel

internal object ViewModelDefinitionM : Function2<dm.b_2, am.a_2, AnalyticsViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): AnalyticsViewModel {
        // Returns a new AnalyticsViewModel on every call, built without dependencies.
        return AnalyticsViewModel()
    }

}
