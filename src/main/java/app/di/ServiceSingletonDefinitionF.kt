package app.di

import data.ProfileRepositoryImpl

internal object ServiceSingletonDefinitionF : Function2<dm.b_2, am.a_2, ProfileRepositoryImpl> {
    override fun invoke(
        scope: dm.b_2,
        parameters: am.a_2
    ): ProfileRepositoryImpl {
        // Returns a new ProfileRepositoryImpl on every call. CheckoutViewModel requests it by this
        // concrete class.
        return ProfileRepositoryImpl()
    }

}
