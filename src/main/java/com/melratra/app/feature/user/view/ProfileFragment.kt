package com.melratra.app.feature.user.view

import androidx.fragment.app.Fragment
import com.melratra.app.analytics.EventsRepository
import app.image.request.ImageLoaderFactory
import app.di.ServiceLocator
import app.startup.SessionRepository
import app.storage.KeyValueStore

class ProfileFragment : Fragment() {

    /**
     * Each invoke asks ServiceLocator again and keeps nothing, so pair it with lazy to resolve
     * once per owner.
     */
    object ImageLoaderFactoryProvider : () -> ImageLoaderFactory {
        override fun invoke(): ImageLoaderFactory = ServiceLocator.get(ImageLoaderFactory::class.java)
    }

    object EventsRepositoryProvider : () -> EventsRepository {
        /**
         * The cast throws ClassCastException if the locator holds something other than an
         * EventsRepository.
         */
        override fun invoke(): EventsRepository =
            ServiceLocator.get(EventsRepository::class.java) as EventsRepository
    }

    object SessionRepositoryProvider : () -> SessionRepository {
        /**
         * The cast throws ClassCastException if the locator holds something other than a
         * SessionRepository.
         */
        override fun invoke(): SessionRepository =
            ServiceLocator.get(SessionRepository::class.java) as SessionRepository
    }

    object ConfigProvider : () -> KeyValueStore {
        /**
         * The cast throws ClassCastException if the locator holds something other than a
         * KeyValueStore.
         */
        override fun invoke(): KeyValueStore = ServiceLocator.get(KeyValueStore::class.java) as KeyValueStore
    }
}
