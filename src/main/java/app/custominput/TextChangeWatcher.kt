package app.custominput

import android.text.Editable

/** Checks the typed password against the rules after every change. */
class TextChangeWatcher(private val rulesInput: PasswordRulesInput) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        rulesInput.validatePassword(s.toString())
    }
}
