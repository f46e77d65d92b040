package rx

/** Takes the value a stream gives: RxJava's Consumer. */
typealias ValueConsumer<T> = io.reactivex.functions.Consumer<T>
