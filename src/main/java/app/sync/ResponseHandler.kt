package app.sync

/**
 * What a sync request's mapper reports. A mapper that only needs to know that the request
 * answered maps every response to [Success].
 */
sealed class ResponseHandler {
    class Success : ResponseHandler()
}
