/*
 * Fetches the inactive-user GA event configuration through ConfigService.getUserInactive and maps
 * it to UserReturning with EventsMapper and argument 0, the same mapper type that the
 * professional-experience repository builds with argument 1. The mapped value is cached in memory
 * when the first item is emitted.
 */
package com.melratra.app.feature.config.domain.events.repository

import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableMap
import com.melratra.app.feature.config.domain.events.UserReturning
import app.callbacks.ConsumerDispatcher
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.config2.EventsMapper
import app.di.ServiceLocator
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

class ReturningUserEventsGARepositoryImpl : EventsGARepository {

    private var eventsGA: UserReturning? = null

    override fun getEventsGA(): Observable<UserReturning> {
        eventsGA?.let { return Observable.just(it) }
        val repository = ServiceLocator.get(ConfigRepository::class.java)
        // The endpoint is cast to ConfigService. If the repository holds another type, this throws
        // ClassCastException during the call, before any Observable is returned.
        val source = (repository.endpoint.let { endpoint -> endpoint as ConfigService })
            .getUserInactive()
            .cachedOnError(CACHE_KEY)
            .schedule()
        // Mapeia a resposta da API para o formato de domínio
        val mapped = ObservableMap(source, EventsMapper(repository, 0))
        // Armazena o resultado em cache e notifica os assinantes
        return ObservableDoOnEach(mapped as Observable<UserReturning>, ConsumerDispatcher(2) { returning: UserReturning -> eventsGA = returning }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
    }

    companion object {
        // Chave para identificar o cache desta requisição específica
        private const val CACHE_KEY = "EVENTS_GA_RETURNING__USER_CACHE"
    }
}
