/*
 * Setup that is applied to one edit text through a single method.
 */
package app.custominput

import android.widget.EditText

interface InputConfiguration {
    fun apply(editText: EditText)
}
