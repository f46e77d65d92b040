package serialization.builders

/**
 * SerialKind is a supertype for all 'kinds' of serialization: primitives, enums, structured, etc.
 * As well as all other serial kinds, it is represented as a string value (simple name)
 */
sealed class SerialKind
{
    /**
     * Hash code is final and derived from [toString].
     */
    final override fun hashCode(): Int {
        // Agrees with toString, so two kinds with the same simple name hash alike.
        return toString().hashCode()
    }

    /**
     * String representation of this serial kind
     */
    final override fun toString(): String {
        // Every subtype shown is a named object, so simpleName is not null.
        return this::class.simpleName!!
    }

    object PrimitiveKind : SerialKind()

    object ContextualKind : SerialKind()
}
