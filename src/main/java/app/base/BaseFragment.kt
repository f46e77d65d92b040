/*
 * Base for screen fragments. It creates the presenter once in onCreate and links it to the
 * fragment by weak reference once the view exists. On resume it reattaches the presenter, and on
 * pause it drops the link. Many UI helpers forward to the host BaseActivity, resolved again from
 * the current activity on each call, so loading, snackbar and status-bar calls need an attached
 * host. Other helpers add child fragments, style a toolbar, launch activities for a result and
 * start a feature-flag load. Subclasses must supply a layout and override either createPresenter
 * or createViewModel.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import app.callback.BasePresenter
import app.config.FeatureFlagRepository
import app.help.popup.Duration
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.api.observable.ExpandedJobActions
import com.google.android.material.snackbar.Snackbar
import app.di.ServiceLocator
import app.image.request.montserratBold
import io.github.inflationx.calligraphy3.CalligraphyUtils
import java.lang.ref.WeakReference

abstract class BaseFragment<P> : Fragment(), MvpView<MvpView<*, *>, P> {
    var screenViewed = false
    /**
     * Holds the presenter without a type; the getter's unchecked cast is not checked at runtime,
     * so a wrong type only fails where the value is used.
     */
    private var presenterRef: Any? = null
    @Suppress("UNCHECKED_CAST")
    var presenter: P
        get() = presenterRef as P
        set(value) { presenterRef = value }

    /** Subclasses give their presenter (or view model) through createPresenter or createViewModel. */
    override fun createPresenter(): P = createViewModel()

    /**
     * Called through createPresenter when a subclass overrides neither factory, and fails at once
     * with the subclass name in the message.
     */
    open fun createViewModel(): P = throw IllegalStateException(javaClass.simpleName + " overrides neither createPresenter nor createViewModel")

    /** The same host as hostActivity. */
    val baseActivity
        @JvmName("baseActivityProperty") get() = hostActivity

    // Callers also read the hosts through these functions.
    fun getBaseActivity() = hostActivity

    fun hostActivity() = hostActivity

    fun getHostActivity() = hostActivity

    open fun getTitle(): String? = null

    /**
     * Falls back to getFragmentTag, which returns null unless a subclass overrides it.
     */
    open fun getScreenTag(): String? = getFragmentTag()

    /**
     * Both loading helpers do nothing when no BaseActivity host is resolved.
     */
    fun showLoading() {
        hostActivity?.showLoading()
    }

    open fun hideLoading() {
        hostActivity?.hideLoading()
    }

    // Other names the callers use for hideLoading.
    fun stopLoading() = hideLoading()

    fun dismissProgress() = hideLoading()

    fun showProgress() = showLoading()

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    fun showToast(message: String?) {
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the child's own getFragmentTag, so with the default null the child is added without a
     * tag; commit schedules the transaction rather than running it at once.
     */
    fun addChildFragmentWithTag(containerViewId: Int, fragment: BaseFragment<*>) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(containerViewId, fragment, fragment.getFragmentTag())
        transaction.commit()
    }

    /**
     * Tags the child with its class name, so findFragmentByTag with that name finds it; two
     * children of the same class get the same tag.
     */
    fun addChildFragment(fragment: Fragment, containerViewId: Int) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(containerViewId, fragment, fragment.javaClass.name)
        transaction.commit()
    }

    /**
     * Resolved from the current activity on every read through BaseActivity.of, and it is
     * nullable, so the helpers use either ?. or !!.
     */
    val hostActivity
        @JvmName("hostActivityProperty") get() = BaseActivity.of(activity)

    override fun getFragmentTag(): String? {
        return null
    }

    /**
     * Layout that onCreateView inflates.
     */
    abstract fun getLayoutResId(): Int

    open fun hideProgress() {
        hostActivity?.hideLoading()
    }

    /**
     * The !! helpers here throw NullPointerException when no BaseActivity host is resolved.
     */
    fun showAlert(errorMessage: String?) {
        hostActivity!!.showErrorSnackbar(errorMessage)
    }

    open fun dismissLoading() {
        hostActivity!!.hideLoading()
    }

    fun showMessageResource(resMessage: Int) {
        hostActivity!!.showSnackbarMessage(getString(resMessage))
    }

    /** The name some callers use for showMessageResource. */
    fun showSnackbar(resMessage: Int) = showMessageResource(resMessage)

    open fun showMessage(message: String) {
        hostActivity!!.showSnackbarMessage(message)
    }

    /**
     * Adds each flag to the intent in turn, so NO_FLAGS adds nothing. The result comes back to
     * this fragment's onActivityResult with requestCode.
     */
    fun startActivityWithFlags(activityClass: Class<out Activity>, requestCode: Int, extras: Bundle?, vararg flags: Int) {
        val intent = Intent(hostActivity, activityClass)
        if (extras != null) {
            intent.putExtras(extras)
        }
        for (flag in flags) {
            intent.addFlags(flag)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Builds a snackbar with empty text and places the inflated success layout at index 0 of its
     * layout, ahead of the default content. It returns the snackbar so callers can dismiss it.
     */
    fun showSuccessSnackbar(text: String): Snackbar {
        val hostActivity = hostActivity!!
        val infoSnackbar = MultiSwitchAdapter(0)
        val view = hostActivity.findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(view, "", Duration.LONG.length)
        BaseActivity.configureSnackbarAction(view, infoSnackbar, snackbar)
        hostActivity.applySnackbarAnimation(snackbar)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val inflater = hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val snackView = inflater.inflate(R.layout.view_snackbar_success, null)
        val tvMessage = snackView.findViewById<TextView>(R.id.tv_message)
        tvMessage.text = text
        snackbarLayout.addView(snackView, 0)
        snackbar.show()
        return snackbar
    }

    /**
     * Final so every subclass gets its presenter here, before any view exists and before
     * onViewCreated links it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    /**
     * Links the presenter to this fragment by weak reference once the view exists, then calls the
     * presenter's onStop hook.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as? BasePresenter<Any?>)?.let {
            it.viewReference = WeakReference<Any?>(this)
            it.onStop()
        }
    }

    /**
     * The cast throws ClassCastException if the activity is not an AppCompatActivity; with no
     * activity, only the title and status bar are set.
     */
    fun setupToolbar(toolbar: Toolbar, @StringRes title: Int) {
        // Setting the title first makes Toolbar create its title TextView, so the loop below can
        // find it and style it.
        toolbar.setTitle(title)
        val mActivity = activity as AppCompatActivity?
        if (mActivity != null) {
            mActivity.setSupportActionBar(toolbar)
            val white = ResourcesCompat.getColor(mActivity.resources, R.color.white, null)
            toolbar.setTitleTextColor(white)
            val color = ContextCompat.getColor(mActivity, R.color.blue_800)
            toolbar.setBackgroundColor(color)
            // Tinted white before it becomes the up indicator.
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back_white, null)
            if (drawable != null) {
                DrawableCompat.setTint(drawable, white)
            }
            val actionBar = mActivity.supportActionBar
            actionBar?.run {
                if (drawable != null) {
                    setHomeAsUpIndicator(drawable)
                }
                setDisplayHomeAsUpEnabled(true)
            }
            // Only direct TextView children are styled: single line, end ellipsis, full width,
            // white and the bold font.
            for (index in 0 until toolbar.childCount) {
                val toolbarChild = toolbar.getChildAt(index)
                if (toolbarChild is TextView) {
                    with(toolbarChild) {
                        setSingleLine(true)
                        setEllipsize(TextUtils.TruncateAt.END)
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        setTextColor(white)
                        CalligraphyUtils.applyFontToTextView(this, montserratBold)
                    }
                }
            }
        }
        // Runs even when the activity was null, and needs a BaseActivity host or !! throws.
        hostActivity!!.setStatusBarColor(R.color.statusBarColor, true)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =  inflater.inflate(getLayoutResId(), container, false)

    override fun onResume() {
        super.onResume()
        // One analytics screen view per fragment instance, sent on its first resume.
        if (!screenViewed) {
            AnalyticsManager.screenViewGA(this)
            screenViewed = true
        }
        (presenter as? BasePresenter<Any?>)?.attachView(this)
    }

    /**
     * Clears and drops the weak view link while the fragment is paused; onResume reattaches
     * through attachView.
     */
    override fun onPause() {
        val viewReference = (presenter as? BasePresenter<*>)?.viewReference
        if (viewReference != null) {
            viewReference.clear()
            (presenter as BasePresenter<*>).viewReference = null
        }
        super.onPause()
    }

    /**
     * Starts a feature-flag load and subscribes two handler objects built from this fragment, the
     * second one also receiving type.
     */
    fun observeData(type: CvSubmission) {
        ServiceLocator.get(FeatureFlagRepository::class.java).loadFeatureFlags()
                .subscribe(ActionDispatcher2(2, this),
                    ExpandedJobActions(2, this, type))
    }

    /**
     * Only hides the host's loading indicator, and throws if there is no host.
     */
    fun refreshHost() {
        hostActivity!!.hideLoading()
    }

    companion object {
        /**
         * Passing 0 to addFlags leaves the intent's flags unchanged.
         */
        const val NO_FLAGS = 0
    }
}
