package app.profile.callbacks

import app.callback.BasePresenter
import com.melratra.app.feature.user.view.LanguageSelectionActivity

/**
 * Adds no members; only fixes BasePresenter's view type to LanguageSelectionActivity.
 */
class LanguageSelectionPresenter : BasePresenter<LanguageSelectionActivity>() {
}
