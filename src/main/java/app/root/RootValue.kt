/*
 * A value holder whose value is the fixed marker "-Root-", so every RootValue equals every other
 * and prints as that marker.
 */
package app.root

class RootValue:
    ValueHolder {
    override val value: String = "-Root-"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootValue) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
