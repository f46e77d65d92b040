package rx

/** A function of two values: RxJava's BiFunction, untyped. */
typealias PairFunction = io.reactivex.functions.BiFunction<Any, Any, Any>
