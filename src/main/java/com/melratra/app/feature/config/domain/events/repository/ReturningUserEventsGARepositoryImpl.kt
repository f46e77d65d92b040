package com.melratra.app.feature.config.domain.events.repository

import io.reactivex.internal.operators.observable.ObservableDoOnEach as d_2
import io.reactivex.internal.operators.observable.ObservableMap as m_2
import com.melratra.app.feature.config.domain.events.UserReturning
import app.callbacks.ConsumerDispatcher
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.config2.EventsMapper
import app.di.ServiceLocator
import io.reactivex.Observable as g_2
import io.reactivex.internal.functions.Functions as a_2

class ReturningUserEventsGARepositoryImpl : EventsGARepository {

    /**
     * Set only by the lambda passed to ConsumerDispatcher, so null means no result has arrived
     * yet.
     */
    private var eventsGA: UserReturning? = null

    override fun getEventsGA(): g_2<UserReturning> {
        // With a stored value, no repository lookup or request happens.
        eventsGA?.let { return g_2.just(it) }
        val repository = ServiceLocator.get(ConfigRepository::class.java)
        // An endpoint that is not a ConfigService makes this cast throw ClassCastException.
        val source = (repository.endpoint.let { endpoint -> endpoint as ConfigService })
            .getUserInactive()
            .cachedOnError(CACHE_KEY)
            .schedule()
        // Mapeia a resposta da API para o formato de domínio
        val mapped = m_2(source, EventsMapper(repository, 0))
        // Armazena o resultado em cache e notifica os assinantes
        return d_2(mapped as g_2<UserReturning>, ConsumerDispatcher(2) { returning: UserReturning -> eventsGA = returning }, a_2.emptyConsumer(), a_2.EMPTY_ACTION, a_2.EMPTY_ACTION)
    }

    companion object {
        // Chave para identificar o cache desta requisição específica
        private const val CACHE_KEY = "EVENTS_GA_RETURNING__USER_CACHE"
    }
}
