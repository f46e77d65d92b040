/*
 * Performs one of two edit-profile view updates chosen by the constructor id: 0 copies the
 * presenter's city into customInput2, and any other id shows the email-already-taken error on
 * customInput8.
 */
package app.profile.callbacks

import io.reactivex.functions.Action
import br.com.melratra.app.vagas.empregos.R

class EditProfileRunnable(
    private val editProfilePresenter: EditProfilePresenter,
    private val id: Int
) : Action {
    override fun run() {
        when (id) {
            0 -> {
                val editProfileActivity = editProfilePresenter.view
                val userProfileCity = editProfilePresenter.userProfileCity.toString()
                editProfileActivity.binding.customInput2.setText(userProfileCity)
            }
            else -> {
                editProfilePresenter.view.binding.customInput8.showError(R.string.register_personal_data_email_already_taken)
            }
        }
    }
}
