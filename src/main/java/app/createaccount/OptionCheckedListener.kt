/*
 * One checked-change listener whose behaviour is chosen by kind: 0 shows or hides a selector on a
 * ProfessionalProfileFragment, and any other value handles the notification switch of a
 * NotificationSettingsActivity. owner is cast to the type the branch expects, so a mismatched kind
 * and owner throw ClassCastException on the first toggle.
 */
package app.createaccount

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.settings.NotificationSettingsPresenter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.settings.view.NotificationSettingsActivity

class OptionCheckedListener(

    val kind: Int,
    val owner: Any

) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(kind) {
            0 -> {
                val visibility = when (isChecked) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                (owner as ProfessionalProfileFragment).binding.singleChoiceSelector.visibility = visibility
            }
            else -> {
                val activity = owner as NotificationSettingsActivity
                // The permission is requested whenever it is missing, on both check and uncheck,
                // and the code below runs without waiting for the user's answer.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                val analyticsEvent = when (isChecked) {
                    true -> Event.create("ct_Activate_Notifications")
                    else -> Event.create("ct_Deactivate_Notifications")
                }
                AnalyticsManager.track(analyticsEvent)

                val presenter = activity.presenter as NotificationSettingsPresenter
                // The analytics event above is sent even when canSave returns false and the
                // preference is left unchanged.
                if (presenter.canSave()) {
                    presenter.preferences.put(isChecked, "SETTINGS_NOTIFICATION_ENABLE")
                }

            }
        }

    }

}
