/*
 * Tip type 0 starts adding education on the profile fragment; every other value opens its interest
 * editor.
 */
package app.curriculum

import android.view.View
import com.melratra.app.feature.user.view.ProfileFragment

class ActionClickListener2(private val fragment: ProfileFragment, val tipType: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (tipType) {
			0 ->
				fragment.addEducation()
			else -> {
				fragment.openInterestEditor()
			}
		}
	}
}
