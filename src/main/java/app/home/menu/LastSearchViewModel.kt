package app.home.menu

import app.benefits.LastSearchFragment
import app.callback.BasePresenter
import app.di.ServiceLocator
import app.storage.KeyValueStore

/** Presenter of the home's last-search card: the store holding the user's recent search filters. */
class LastSearchViewModel : BasePresenter<LastSearchFragment>() {

    val keyValueStore: KeyValueStore by lazy { ServiceLocator.get(KeyValueStore::class.java) }
}
