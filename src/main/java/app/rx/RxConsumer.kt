package app.rx

/** The Safebox handshake's name for the function-to-consumer adapter. */
typealias RxConsumer = app.startup.ResultCallback
