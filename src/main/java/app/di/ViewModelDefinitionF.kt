package app.di

import app.home.menu.SavedSearchHomeViewModel

internal object ViewModelDefinitionF : Function2<dm.b_2, am.a_2, SavedSearchHomeViewModel> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): SavedSearchHomeViewModel {
        // Returns a new SavedSearchHomeViewModel on every call, built without dependencies.
        return SavedSearchHomeViewModel()
    }

}
