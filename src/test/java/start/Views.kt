package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** How the tests read a screen: searches of its view tree, and waits that let the app work. */
object Views {
    /** Every TextView under [view], shown or not. */
    fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of every TextView under [view], shown or not. */
    fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    /** The texts of the TextViews under [view] that are shown (isShown: they and all their parents visible). */
    fun shown(view: View): List<String> = textViews(view).filter { it.isShown }.map { it.text.toString() }

    /** The texts under [view], leaving out each subtree whose own view is not VISIBLE (nothing above [view] is looked at). */
    fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown texts of [activity] once its frames have run (the main looper's clock moves 50 ms). */
    fun onScreen(activity: Activity): List<String> {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        return shown(activity.window.decorView)
    }

    /** The first TextView under [view] whose text is [label], shown or not; null when none. */
    fun find(view: View, label: String): View? = textViews(view).firstOrNull { it.text.toString() == label }

    /** The clickable row (the nearest view with a click listener, itself or above) that shows [label]. */
    fun labelled(view: View, label: String): View {
        var found: View? = null
        fun walk(v: View, row: View?) {
            val clickable = if (v.hasOnClickListeners()) v else row
            if (v is TextView && v.text.toString() == label) found = found ?: clickable
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it), clickable) }
        }
        walk(view, null)
        return found ?: error("no row shows \"$label\"")
    }

    /** Every RecyclerView under [view]. */
    fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the row of [list] that shows [text] (see [shown]) and taps it. */
    fun tapRow(list: RecyclerView, text: String) {
        waitFor { (0 until list.childCount).any { text in shown(list.getChildAt(it)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in shown(it) }.performClick()
    }

    /** Moves the main looper's clock 50 ms at a time (the app's requests answer on other threads) until [done] holds or about 15 s pass. */
    fun waitFor(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** Lets the app work [times] steps of 50 ms on the main looper's clock and 50 ms of real time. */
    fun idle(times: Int = 30) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    /** The fragments of [fm] and, in turn, of their child fragment managers. */
    fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }
}
