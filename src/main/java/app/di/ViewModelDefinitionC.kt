package app.di

import app.cancellation.ScheduledCancellationViewModel

internal object ViewModelDefinitionC : Function2<dm.b_2, am.a_2, ScheduledCancellationViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ScheduledCancellationViewModel {
        // Returns a new ScheduledCancellationViewModel on every call, and the constructor takes no
        // dependencies.
        return ScheduledCancellationViewModel()
    }
}
