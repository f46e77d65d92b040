/*
 * Shows one notification on/off switch. onCreate asks the presenter's store for the saved setting
 * and sets the switch to it. It then attaches an OptionCheckedListener built with code 1 and this
 * activity, which handles every later toggle.
 */
package com.melratra.app.feature.settings.view

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.createaccount.OptionCheckedListener
import app.databinding.AbstractNotificationSettingsBinding
import app.settings.NotificationSettingsPresenter
import ui.ToolbarUtils

class NotificationSettingsActivity : BaseActivity2<Any?>() {
    private lateinit var binding: AbstractNotificationSettingsBinding
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts; its result callback is empty.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_settings
    }

    override fun createPresenter(): Any? {
        return NotificationSettingsPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as AbstractNotificationSettingsBinding

        val toolbar = binding.toolbar

        ToolbarUtils.setupToolbar(this, toolbar)
        setTransparentStatusBar(false)

        // A missing value comes back as null and falls to false, so on a first visit the switch
        // starts off.
        val isNotificationSettingsEnabled =
            (this.presenter as NotificationSettingsPresenter)
                .store.get("SETTINGS_NOTIFICATION_ENABLE") as Boolean? ?: false

        // The saved state is applied before the listener is attached, so restoring it does not
        // count as a user toggle.
        this.binding.notificationSwitch.setChecked(isNotificationSettingsEnabled)

        val optionCheckedListener = OptionCheckedListener(
            1,
            this@NotificationSettingsActivity,
        )

        this.binding.notificationSwitch.setOnCheckedChangeListener(
            optionCheckedListener,
        )
    }

    override fun getScreenName(): String {
        return "Configurações de notificação"
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in the toolbar acts the same as the back button.
        onBackPressed()
        return true
    }

    companion object {
        const val DEFAULT_VALUE2: Int = 0
    }
}
