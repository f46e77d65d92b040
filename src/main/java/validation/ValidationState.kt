package validation

/**
 * Result of checking the text of a MelratraCustomInput against its ElementType.
 */
enum class ValidationState {
    VALID,
    INVALID,
    REQUIRED,
    OVERFLOW,
}
