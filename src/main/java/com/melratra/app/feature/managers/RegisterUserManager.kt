/*
 * Sends candidate-creation requests through the lazily fetched ApiGateway: both methods build a
 * CandidatePayload, call the endpoint's createCandidate with CREATE_CANDIDATE, attach the gateway
 * through setRepository, schedule, and subscribe so that success is ignored and only failures
 * reach onError.
 */
package com.melratra.app.feature.managers

import android.annotation.SuppressLint
import com.melratra.app.base.BaseManager
import com.melratra.app.feature.auth.domain.CandidatePayload
import app.di.ServiceLocator
import gateway.ApiGateway
import app.audit.PermissionReason

@SuppressLint("CheckResult")
class RegisterUserManager : BaseManager() {

    /**
     * Resolved from ServiceLocator only on the first read of value, so building the manager does
     * no lookup.
     */
    val gateway: Lazy<ApiGateway> = lazy { ServiceLocator.get(ApiGateway::class.java) }

    fun register(token: String, onError: (Throwable) -> Unit) {
        val repository = gateway.value
        repository.endpoint
            .createCandidate(
                token,
                CandidatePayload(registrationOrigin = "app_android_cat6"),
                PermissionReason.CREATE_CANDIDATE
            )
            .setRepository(repository)
            .schedule()
            .subscribe({ }, { throwable -> onError(throwable) })
    }

    /**
     * Creates the candidate of a signed-in user from the CPF given at a store checkout; as in
     * register, success is ignored and only failures reach onError.
     */
    fun createCandidate(userId: String?, cpf: String, onError: (Throwable) -> Unit) {
        val repository = gateway.value
        // A null userId returns before any request is made, and onError is not called either.
        repository.endpoint
            .createCandidate(userId ?: return, CandidatePayload(cpf = cpf), PermissionReason.CREATE_CANDIDATE)
            .setRepository(repository)
            .schedule()
            .subscribe({ }, { throwable -> onError(throwable) })
    }
}
