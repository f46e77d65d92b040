package json

/** Marks a request field that may be left out: a null value is not required by the server. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class OptionalField
