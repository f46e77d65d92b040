package com.melratra.app.feature.config.domain.events.repository

import io.reactivex.Observable

/**
 * Interface que define o contrato para obter eventos de GA.
 */
interface EventsGARepository {

    /**
     * The star projection lets each implementation narrow the return type to its own type.
     */
    fun getEventsGA(): Observable<*>
}
