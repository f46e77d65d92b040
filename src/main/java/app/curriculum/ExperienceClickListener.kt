/*
 * Each click passes the experience given at construction to the section fragment's
 * trackCancelDeleteExperience, whatever view was clicked.
 */
package app.curriculum

import android.view.View
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.user.view.ProfileFragment

class ExperienceClickListener(
	private val fragment: ProfileFragment,
	private val fragmentRef: ExperienceSectionFragment,
	private val experience: Experience
) : View.OnClickListener {

	override fun onClick(v: View?) {
		fragmentRef.trackCancelDeleteExperience(experience)
	}
}
