/*
 * Resolves the user-facing message for a failed API response from remotely fetched app messages,
 * which are loaded once and cached. getMessage loads them, then looks the error up by service
 * name, HTTP code and error code. When nothing resolves, it reports MessageNotRegisteredError and
 * returns an empty ErrorMessage.
 */
package com.melratra.app.feature.config.handler

import app.config2.ConfigServiceConfig
import app.di.ServiceLocator
import app.reporting.ErrorReporter
import com.melratra.app.api.error.MessageNotRegisteredError
import com.melratra.app.api.error.domain.ApiError
import com.melratra.app.api.error.domain.ResponseError
import com.melratra.app.feature.config.domain.AppMessages
import com.melratra.app.feature.config.domain.ErrorMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppMessagesHandlerKt : KoinComponent {
    private val configRepository: ConfigServiceConfig by inject()
    private val GENERIC_CODE = "GENERIC"
    private var messages: AppMessages? = null

    private fun getMessage(melratraError: ApiError): ErrorMessage {
        val errorMessage = ErrorMessage()
        errorMessage.message = melratraError.description
        return errorMessage
    }

    private fun getMessageString(error: ResponseError, service: Array<String>?): ErrorMessage? {
        error.error ?: return null
        service ?: return null
        if (service.isEmpty()) return null

        messages ?: return null

        // Only the first service name is looked up.
        val service = messages!!.services[service[0]] ?: return null
        val melratraError = error.error!!
        val httpStatus = service.httpStatus

        // With no status table, the API's own description is used if it has one.
        if (httpStatus == null) {
            return if (melratraError.description != null) {
                getMessage(melratraError)
            } else {
                null
            }
        }

        val urlMessage = httpStatus[error.code] ?: return null
        // Example: HTTP code 404 and error code X read httpStatus[404][X], else
        // httpStatus[404][GENERIC]; a missing 404 entry gives null.
        return (urlMessage[melratraError.code]) ?: (urlMessage[GENERIC_CODE])
    }

    private suspend fun getMessages(): AppMessages {
        messages?.run { return this }

        return try {
            val appMessages = configRepository.endpoint!!.fetchUserMessages()
            appMessages
        } catch (e: Exception) {
            AppMessages()
        }.also {
            messages = it
        }
    }

    private fun logNotDefinedMessage(e1: ResponseError) {
        val msg = "${e1.url} (${e1.code}): ${e1.logMessage}"
        ServiceLocator.get(ErrorReporter::class.java).report(MessageNotRegisteredError(msg))
    }

    /**
     * error must not be null.
     */
    suspend fun getMessage(error: ResponseError?, service: Array<String>?): ErrorMessage {
        getMessages()
        val message = getMessageString(error!!, service)

        if (message == null) {
            logNotDefinedMessage(error)
        }
        return message ?: ErrorMessage()
    }
}
