/*
 * Same click path as ExperienceClickListener: every click forwards the stored experience to
 * trackCancelDeleteExperience on the section fragment.
 */
package app.curriculum

import android.view.View
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.user.view.ProfileFragment

class ExperienceSelectClickListener(
	private val fragment: ProfileFragment,
	private val fragmentRef: ExperienceSectionFragment,
	private val experience: Experience
) : View.OnClickListener {

	override fun onClick(v: View?) {
		fragmentRef.trackCancelDeleteExperience(experience)
	}
}
