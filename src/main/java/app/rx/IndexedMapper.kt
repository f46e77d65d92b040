package app.rx

import io.reactivex.functions.Function

/** Last step of a config read; for kind 3 (the salary-range list) the value passes on unchanged. */
class IndexedMapper(val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = value
}
