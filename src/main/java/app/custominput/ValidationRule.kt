/*
 * A check run against a password string, paired with the label that the rules list shows for it.
 */
package app.custominput

interface ValidationRule {
    fun validate(input: String): Boolean

    val label: String
}
