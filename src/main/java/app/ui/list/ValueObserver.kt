package app.ui.list

/** Told of each new value of something it watches. */
interface ValueObserver {
    fun onNext(value: Any?)
}
