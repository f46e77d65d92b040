package app.registration

/**
 * Callbacks of one request: an error listener receives the failure, a completion listener runs
 * when the request is done.
 */
interface Single {
    interface ErrorListener : io.reactivex.functions.Consumer<Throwable>

    interface CompletionListener : io.reactivex.functions.Action
}
