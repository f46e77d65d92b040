package rx

/** A task run on the view through a presenter's runOnView: RxJava's Action. */
typealias RunnableAction = io.reactivex.functions.Action
