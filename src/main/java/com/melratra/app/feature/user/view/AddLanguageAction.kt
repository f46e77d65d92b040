/*
 * Runs addNewLanguage with a null skill, so the editor adds one.
 */
package com.melratra.app.feature.user.view

class AddLanguageAction(private val receiver: ProfileFragment) : () -> Unit {

    override fun invoke() {
        receiver.addNewLanguage(null)
    }
}
