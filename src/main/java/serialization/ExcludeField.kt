package serialization

/** Marks a field that the JSON request body leaves out (read at run time by JsonRequestBodyConverter). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ExcludeField
