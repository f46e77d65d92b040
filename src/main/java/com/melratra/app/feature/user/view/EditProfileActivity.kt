/*
 * Lets the signed-in user edit their personal data. onCreate sets up the form, the pickers and the
 * location button, then loads the current profile through the presenter, whose success callback
 * passes the data to viewState.showProfile. A city picked in the location screen comes back
 * through onActivityResult and is kept on the presenter, which also holds gender and civil status.
 * saveProfile reads every field, splits the phones, reformats the birthday and parses the house
 * number, adds the presenter's city, gender and civil status, and sends the update. On success it
 * sets RESULT_OK and finishes; on failure it shows an error.
 */
package com.melratra.app.feature.user.view

import com.melratra.app.feature.location.view.LocationSelectionActivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.audit.PermissionReason
import app.base.BaseActivity2
import app.curriculum.CivilStatusPicker
import app.curriculum.GenderPicker
import app.custominput.DigitsUtils
import app.custominput.IconDrawer
import app.databinding.FormInputsBinding
import app.formatter.EditTextFormatter
import app.image.request.DateUtils
import app.image.request.TextUtils2
import app.di.ServiceLocator
import app.profile.callbacks.EditProfilePresenter
import com.melratra.app.feature.user.domain.UserProfileForEditResponse
import app.profile.model.UserSession
import app.toolbar.ToolbarUtils
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.user.domain.CivilStatus
import com.melratra.app.feature.user.domain.Gender
import com.melratra.app.feature.user.domain.UserProfileCity
import com.melratra.app.feature.user.domain.UserProfileForEdit
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.repository.ResumeRepository
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraInputPopupBehavior

class EditProfileActivity : BaseActivity2<Any>() {

    /**
     * Assigned in onCreate from the base class binding, so every method that reads a form field
     * only works after onCreate.
     */
    lateinit var binding: FormInputsBinding

    /**
     * Both pickers are created in onCreate and filled there with the constants of their enum.
     */
    lateinit var genderAdapter: GenderPicker
    lateinit var civilStatusAdapter: CivilStatusPicker

    override fun getLayoutId(): Int =
        R.layout.activity_edit_profile

    /**
     * Tracks the back event before leaving. onSupportNavigateUp routes through here, so the
     * toolbar up arrow is tracked too.
     */
    override fun onBackPressed() {
        AnalyticsManager.track(Event.create("ct_Back_Profile_Edit"))
        super.onBackPressed()
    }

    fun saveProfile() {
        val name = binding.customInput11.text
        val email = binding.customInput8.text
        // Separators are stripped so the string can be split by position below. A blank result
        // sends no number at all rather than an empty one.
        val mainPhone = DigitsUtils.removeNonDigits(binding.customInput10.text)
        val otherPhone = DigitsUtils.removeNonDigits(binding.customInput12.text)
        val zipCode = binding.customInput13.text
        val address = binding.customInput1.text
        val addressNumber = binding.customInput5.text
        val addressComp = binding.customInput3.text
        val neighborhood = binding.customInput4.text
        // The form holds day/month/year text, but the update sends year-month-day. A blank field
        // sends a null birthday.
        val birthday: String? = if (!TextUtils2.isBlank(binding.customInput6.text)) {
            DateUtils.formatDate(
                DateUtils.parseDate(binding.customInput6.text, "dd/MM/yyyy"),
                "yyyy-MM-dd"
            )
        } else {
            null
        }

        val mappedUser = UserProfileForEdit().apply {
            dateBirth = birthday
            this.name = name
            this.email = email

            // Phone numbers start with the two-digit area code
            if (TextUtils2.isBlank(mainPhone)) {
                // A blank phone is sent as area code NO_VALUE with a null number.
                areaCodeCel = NO_VALUE
                phoneCel = null
            } else {
                // For the digit string 11987654321, take(2) gives area code 11 and drop(2) leaves
                // 987654321. showProfile concatenates them back in the same order.
                areaCodeCel = mainPhone!!.take(2).toInt()
                phoneCel = mainPhone.drop(2)
            }

            if (TextUtils2.isBlank(otherPhone)) {
                areaCodeRes = NO_VALUE
                phoneRes = null
            } else {
                areaCodeRes = otherPhone!!.take(2).toInt()
                phoneRes = otherPhone.drop(2)
            }

            this.zipCode = zipCode
            this.address = address
            // A blank number, or text that does not parse as a Long, leaves addressNumber at its
            // default.
            if (!TextUtils2.isBlank(addressNumber)) {
                addressNumber!!.toLongOrNull()?.let { this.addressNumber = it }
            }
            this.addressComp = addressComp
            this.neighborhood = neighborhood
        }

        (presenter as EditProfilePresenter).userProfileCity?.let {
            // The city comes from the presenter, either picked in the location screen or taken
            // from the loaded profile. Like the gender and marital status below, it only
            // overwrites mappedUser when the presenter holds a value; otherwise those fields keep
            // their defaults.
            mappedUser.cityId = it.cityId
            mappedUser.stateId = it.stateId
        }

        (presenter as EditProfilePresenter).gender?.let { mappedUser.gender = it.name }
        (presenter as EditProfilePresenter).civilStatus?.let { mappedUser.maritalStatus = it.name }

        AnalyticsManager.track(Event.create("ct_Save_Profile"))

        (presenter as EditProfilePresenter).apply {
            // The update is tagged with the session user's id, converted to Long.
            ServiceLocator.get(UserSession::class.java).user.id.let {
                val user = mappedUser.apply { userId = it.toLong() }

                // Loading is shown before the request. Success ends it directly, and failure ends
                // it through showUpdateError.
                viewState.showLoading()

                val repository = ServiceLocator.get(ResumeRepository::class.java)
                // clearCache sits in doOnSuccess, so a failed update leaves the repository cache
                // as it was. On success the caller receives RESULT_OK before the screen closes.
                observeResult(
                    (repository.endpoint as ResumeApi)
                        .updateUser(user, PermissionReason.CHANGE_THE_RESUME_DATA)
                        .setRepository(repository)
                        .schedule()
                        .doOnSuccess { repository.clearCache() },
                    {
                        viewState.hideLoading()
                        viewState.setResult(Activity.RESULT_OK); viewState.finish()
                    },
                    {
                        viewState.showUpdateError()
                    }
                )
            }
        }
    }

    override fun createPresenter(): Any {
        return EditProfilePresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result from the location screen with RESULT_FIRST_USER counts. RESULT_OK, a
        // cancel or a missing intent leaves the city unchanged.
        val isUFSActivitySuccess = requestCode == LOCATION_SELECTION_REQUEST_CODE &&
            resultCode == Activity.RESULT_FIRST_USER
        val extras = data?.extras
        if (!isUFSActivitySuccess || data == null || extras == null) {
            return
        }

        // Both extras are read as the serialized State and City that the location screen sends
        // back.
        val state = extras.getSerializable("KEY_LOCATION_SELECTION_SELECTED_STATE") as State
        val city = extras.getSerializable("KEY_LOCATION_SELECTION_SELECTED_CITY") as City

        (presenter as EditProfilePresenter).apply {
            // Stored on the presenter so that saveProfile and a later showProfile both see it.
            // showProfile does not replace a city that is already set here.
            userProfileCity = UserProfileCity(state.id.toLong(), state.initials, city.id.toLong(), city.name)

            runGuarded { viewState.updateUserProfileCity(userProfileCity) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = getBinding() as FormInputsBinding
        ToolbarUtils.setupToolbar(this, binding.toolbar)

        binding.customInput6.apply(IconDrawer(0, null))
        EditTextFormatter(
            this,
            binding.customInput6.inputContentEditText,
            false
        )

        // The city field's icon opens the location picker. Its answer arrives in onActivityResult
        // under the same request code.
        binding.customInput2.apply(IconDrawer(0) {
            startActivityForResult(
                Intent(this, LocationSelectionActivity::class.java),
                LOCATION_SELECTION_REQUEST_CODE
            )
        })

        binding.submitButton.setOnClickListener { saveProfile() }

        (presenter as EditProfilePresenter).apply {
            // The current profile is fetched at start. On failure the loading ends and the form
            // stays unfilled.
            viewState.showLoading()

            execute(
                ServiceLocator.get(ResumeRepository::class.java)
                    .getUserForEdit(PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER),
                {
                    viewState.hideLoading()
                    viewState.showProfile((it as UserProfileForEditResponse).data)
                },
                {
                    viewState.hideLoading()
                }
            )
        }

        // Each picker lists every constant of its enum, in declaration order.
        genderAdapter = GenderPicker(this)
        binding.customInput9.apply(
            MelratraInputPopupBehavior(
                genderAdapter,
                this,
                binding.customInput9
            )
        )
        genderAdapter.setItems(Gender.values()?.toList().orEmpty())

        civilStatusAdapter = CivilStatusPicker(this)
        binding.customInput7.apply(
            MelratraInputPopupBehavior(
                civilStatusAdapter,
                this,
                binding.customInput7
            )
        )
        civilStatusAdapter.setItems(CivilStatus.values()?.toList().orEmpty())
    }

    /** Fills the form with the personal data the service holds; the city stays as chosen. */
    fun showProfile(user: UserProfileForEdit?) {
        user ?: return
        binding.customInput11.setText(user.name)
        binding.customInput8.setText(user.email)
        // Area code and number are concatenated, so 11 and 987654321 give 11987654321. With no
        // stored number the field is given null.
        binding.customInput10.setText(user.phoneCel?.let { "${user.areaCodeCel}$it" })
        binding.customInput12.setText(user.phoneRes?.let { "${user.areaCodeRes}$it" })
        binding.customInput13.setText(user.zipCode)
        binding.customInput1.setText(user.address)
        binding.customInput5.setText(user.addressNumber?.toString())
        binding.customInput3.setText(user.addressComp)
        binding.customInput4.setText(user.neighborhood)
        // The service sends year-month-day and the form shows day/month/year, the reverse of the
        // conversion in saveProfile.
        user.dateBirth?.let { binding.customInput6.setText(DateUtils.formatDate(DateUtils.parseDate(it, "yyyy-MM-dd"), "dd/MM/yyyy")) }
        (presenter as EditProfilePresenter).apply {
            // The loaded city is used only when no city was picked yet and the profile has a
            // positive city id. Without a city object, one is built from the two ids alone.
            if (userProfileCity == null && user.cityId > 0) userProfileCity = user.city ?: UserProfileCity(user.stateId, null, user.cityId, null)
            // A stored name that matches no constant sets the presenter's choice to null.
            user.gender?.let { g -> gender = Gender.values().firstOrNull { it.name == g } }
            user.maritalStatus?.let { m -> civilStatus = CivilStatus.values().firstOrNull { it.name == m } }
        }
        // The field shows the presenter's city, so a city picked before the load finished is kept.
        binding.customInput2.setText((presenter as EditProfilePresenter).userProfileCity?.toString())
    }

    /** Shows the chosen city (and state) in the city field. */
    fun updateUserProfileCity(city: UserProfileCity?) {
        binding.customInput2.setText(city?.toString())
    }

    /** The profile could not be saved: the generic save error is shown and the loading ends. */
    fun showUpdateError() {
        showMessageResource(R.string.profile_edit_save_error)
        hideLoading()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * NO_VALUE is the area code sent for a blank phone. 4405 pairs the location request with
         * its check in onActivityResult.
         */
        private const val NO_VALUE = 0
        private const val LOCATION_SELECTION_REQUEST_CODE = 4405
    }
}
