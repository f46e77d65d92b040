package app.custominput

/** Told whether the watched input is valid after each change. */
interface ValidationListener {
    fun onValid()

    fun onInvalid()
}
