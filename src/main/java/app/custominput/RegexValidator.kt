package app.custominput

/** Passes when the pattern finds a match in the input; label is the rule's display text. */
class RegexValidator(pattern: String, override val label: String) : ValidationRule {
    private val regex = Regex(pattern)

    override fun validate(input: String): Boolean = regex.containsMatchIn(input)
}
