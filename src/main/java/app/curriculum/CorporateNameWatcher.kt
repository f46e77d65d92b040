/*
 * Each edit replaces the presenter's companies data with a new object holding only the typed
 * corporate name.
 */
package app.curriculum

import android.text.Editable
import app.image.request.EmptyTextWatcher
import app.profile.callbacks.ExperiencePresenter
import com.melratra.app.feature.user.domain.ProfileCompaniesResponse

class CorporateNameWatcher(private val fragment: ExperienceSectionFragment) :
	EmptyTextWatcher() {

	override fun afterTextChanged(s: Editable?) {
		// The cast requires the fragment's presenter to be an ExperiencePresenter, or it throws.
		with(fragment) {
			(presenter as ExperiencePresenter).companiesData = ProfileCompaniesResponse.ProfileCompaniesData().apply {
				corporateName = s.toString()
				// Any earlier company id is dropped on every edit.
				companyId = null
			}
		}
	}
}
