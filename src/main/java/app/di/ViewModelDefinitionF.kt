/*
 * Returns a new SavedSearchHomeViewModel on each invoke. Its constructor takes nothing, so neither
 * the scope nor the parameters holder is read.
 */
package app.di

import app.home.menu.SavedSearchHomeViewModel

internal object ViewModelDefinitionF : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SavedSearchHomeViewModel> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): SavedSearchHomeViewModel {
        return SavedSearchHomeViewModel()
    }

}
