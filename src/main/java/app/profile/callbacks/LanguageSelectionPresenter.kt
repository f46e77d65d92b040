package app.profile.callbacks

import app.callback.BasePresenter
import com.melratra.app.feature.user.domain.Language
import com.melratra.app.feature.user.view.LanguageSelectionActivity

/**
 * Presenter of LanguageSelectionActivity: the list of languages and the one picked.
 */
class LanguageSelectionPresenter : BasePresenter<LanguageSelectionActivity>() {

    /** The screen it drives. */
    val viewState: LanguageSelectionActivity
        get() = getView()

    /** The language picked in the list; empty when none is. */
    fun getCheckedItemsSet(): Set<Language> = setOfNotNull(getView().languageAdapter.selectedItem)
}
