package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callback.BasePresenter
import com.melratra.app.feature.planscreen.view.PlansScreenActivity
import java.lang.ref.WeakReference

/**
 * A tab of the "My jobs" sections (saved jobs, saved searches). Its presenter is made by
 * createPresenter when the fragment is created, or on demand by the tab itself; the tab loads its
 * data when loadData is called, which the sections host does when the tab is shown.
 */
abstract class BaseFragment2 : Fragment(), MvpView<Any, Any> {

    /** The tab's presenter; a BasePresenter whose view is this fragment. */
    var presenter: Any? = null

    /** Null while detached. */
    val baseActivity: BaseActivity?
        get() = activity as BaseActivity?

    abstract fun getLayoutId(): Int

    abstract override fun createPresenter(): Any

    /** The tab's title in the sections bar. */
    open fun getTitle(): String = ""

    /** Loads the tab's data; called when the tab is shown. */
    open fun loadData() {}

    /** Shows that the tab's data could not be loaded. */
    open fun showError() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter == null) {
            presenter = createPresenter()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as? BasePresenter<MvpView<*, *>>)?.viewReference = WeakReference<MvpView<*, *>>(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        (presenter as? BasePresenter<MvpView<*, *>>)?.attachView(this)
    }

    /** Opens the plans screen, telling it which screen the user came from. */
    fun openScreen(source: NavigationSource) {
        val extras = Bundle()
        extras.putSerializable("SCREEN", source)
        baseActivity?.startActivityWithFlags(PlansScreenActivity::class.java, false, extras)
    }
}
