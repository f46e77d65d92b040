package app.custominput

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

/**
 * The inputs of the form on screen (see MelratraCustomInput.registerInputs) and the password rule
 * view built last.
 */
object InputRegistry {
    @JvmField
    val inputs: MutableList<MelratraCustomInput?> = ArrayList()

    @JvmField
    var validator: PasswordRulesInput? = null
}
