/*
 * Passes when the input has at least 8 characters. The label comes from the constructor.
 */
package app.custominput

class MinLengthRule(private val labelText: String) : ValidationRule {
    private val minLength = 8

    override fun validate(input: String): Boolean = input.length >= minLength

    override val label: String
        get() = labelText
}
