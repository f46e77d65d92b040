package app.ui.clicks

/**
 * The click dispatchers read screens' members as `.value`, from when those members were lazies
 * (events repositories, view models, flags); most screens now hold the value itself, which this
 * hands back unchanged. A member named `value` (Lazy, LiveData...) still wins over this.
 */
val <T : Any> T.value: T get() = this
