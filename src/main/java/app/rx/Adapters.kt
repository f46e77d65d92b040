package app.rx

/** A request's error handed to a Kotlin handler: the shared function-to-consumer adapter. */
typealias ErrorConsumer = app.startup.ResultCallback

/** A request's result handed to a Kotlin handler: the shared function-to-consumer adapter. */
typealias ResultCallbackAdapter = app.startup.ResultCallback

/** A task run on the view through a presenter: RxJava's Action. */
typealias RunAction = io.reactivex.functions.Action
