/*
 * Enumerates the settings menu entries. Each entry pairs a string resource for its label with a
 * drawable resource for its icon, so a menu can be built by iterating the entries. The declaration
 * order below is the order values() returns.
 */
package app.ui.list

import br.com.melratra.app.vagas.empregos.R

enum class SettingsOption(val labelId: Int, val iconId: Int) {
    REVIEW(R.string.settings_app_review, R.drawable.ic_review),
    POLICY(R.string.settings_policy, R.drawable.ic_policy),
    NOTIFICATIONS(R.string.settings_app_notification, R.drawable.ic_notifications),
    UNSUBSCRIBE(R.string.cancel_account, R.drawable.ic_block),
    SUBSCRIBE(R.string.subscribe, R.drawable.ic_subscribe),
    LOGOUT(R.string.logout, R.drawable.ic_power_settings_new),
    COPY_TOKEN(R.string.copyToken, R.drawable.ic_warning),
    AB_TEST(R.string.abtest, R.drawable.ic_info),
    LOGIN(R.string.ic_menu_login, R.drawable.ic_login),
    REGISTER(R.string.ic_menu_register, R.drawable.ic_group),
    HELPER(R.string.ic_menu_answers, R.drawable.ic_help),
    REMOVE_DATA(R.string.ic_menu_data_removal, R.drawable.ic_data_removal),
}
