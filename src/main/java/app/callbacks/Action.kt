package app.callbacks

/** A task run for a presenter or a screen: RxJava's Action. */
typealias Action = io.reactivex.functions.Action
