package app.benefits

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.base.NavigationSource
import app.base.TransitionType
import app.text.links.setUnderline
import app.ui.clicks.ClickDispatcher

// What the home screen's cards use to open screens and dialogs.

/** Opens screens and dialogs from a card of the home screen. */
class CardNavigator(private val fragment: Fragment) {

    /** A dialog is shown over the card's screen; any other fragment opens over the tabs, tagged with its class name. */
    fun showFragment(target: Fragment?, args: Bundle?) {
        if (target == null) return
        if (args != null) target.arguments = args
        if (target is DialogFragment) {
            target.show(fragment.childFragmentManager, target.javaClass.name)
        } else {
            (fragment.requireActivity() as BaseActivity).addFragment(target.javaClass, args, TransitionType.NONE, true, target.javaClass.name)
        }
    }

    /** The saved searches and jobs screen, opened (and tracked) as the card's "Gerenciar buscas" link does. */
    fun showSavedSearchScreen(card: SavedSearchHomeFragment) = ClickDispatcher(6, card).onClick(card.view)
}

val Fragment.navigator: CardNavigator get() = CardNavigator(this)

fun Fragment.navigator(): CardNavigator = CardNavigator(this)

/** The dialog the "who saw my CV" button opens: the upgrade offer to see the companies; its button runs the action. */
typealias ActionDialog = IncentiveCompaniesDialogFragment

/** Reloads the activity-resume card (its retry link). */
class ResumeCardReloader(private val fragment: ResumeFragment) {
    fun reload() = fragment.observeData(NavigationSource.HOME)
}

val ResumeFragment.reloadListener: ResumeCardReloader? get() = ResumeCardReloader(this)

/** Shows [text] in [colorRes], underlined when asked, and runs [action] on a tap. */
fun TextView.setCustomText(text: String, @ColorRes colorRes: Int, underline: Boolean, action: io.reactivex.functions.Action) {
    this.text = text
    setTextColor(ContextCompat.getColor(context, colorRes))
    if (underline) setUnderline()
    setOnClickListener { action.run() }
}

/** A long snackbar drawn from [layoutRes], whose tv_message shows [message]. */
fun com.melratra.app.feature.home.view.HomeActivity.showCustomSnackbar(@androidx.annotation.LayoutRes layoutRes: Int, message: String) {
    val snackbar = com.google.android.material.snackbar.Snackbar.make(findViewById(android.R.id.content), message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
    val container = snackbar.view as android.view.ViewGroup
    val content = layoutInflater.inflate(layoutRes, container, false)
    content.findViewById<TextView>(br.com.melratra.app.vagas.empregos.R.id.tv_message).text = message
    container.removeAllViews()
    container.addView(content)
    registerSnackbar(snackbar)
    snackbar.show()
}

/** The marketing banner's click event (its "mkt-banner_button" element). */
val com.melratra.app.analytics.domain.CandidateAreaElements.clkBtnMktBanner: Map<String, String>? get() = mktBannerButton
