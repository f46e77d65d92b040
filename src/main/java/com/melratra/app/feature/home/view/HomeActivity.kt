/*
 * Hosts the app's bottom-navigation tabs and a settings side drawer, and hands tracking, deep-link
 * resolution and the drawer's actions to HomePresenter2. onCreate checks deep-link auth, builds
 * the drawer, may send a funnel event and installs the tab listener, then passes its own intent to
 * onNewIntent, which picks the tab to show. Screen names and menu ids are converted both ways by
 * the companion's screenNameToMenuId and toHomeItem. Tabs are chosen by setting selectedItemId,
 * which fires the tab listener. While onNewIntent is choosing a tab, isSelectingFromIntent is
 * raised so that trackScreenEvent drops the events that selection causes.
 */
package com.melratra.app.feature.home.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MainNavigationBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.competitiveness2.JobSearchFragment
import androidx.core.view.GravityCompat
import org.koin.android.ext.android.getKoin
import m3.AbTestManager
import app.di.ServiceLocator
import crm.CrmDialogViewModel
import r9.ErrorReporter
import app.home.menu.HomePresenter2
import app.benefits.DrawerLockListener
import app.base.BaseActivity
import app.base.Screen
import app.ui.list.HomeDrawerAdapter
import app.ui.list.SettingsOption
import app.profile.model.SessionStatus
import app.profile.model.UserSession
import app.review.ReviewAppDialog
import com.melratra.app.feature.review.view.ReviewActivity

class HomeActivity : BaseActivity() {

    /**
     * Assigned in onCreate only after handleDeepLinkAuth passes; as a lateinit, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var homeBinding: MainNavigationBinding

    /**
     * Rebuilt by the tab listener on every selection, including the three tabs that leave
     * selectedFragment unchanged.
     */
    private var screen: Screen? = null

    /**
     * Tag of the last selected tab other than saved jobs, profile or messages; null until such a
     * tab is chosen, and stored under SELECTED_FRAGMENT on save.
     */
    private var selectedFragment: String? = null

    /**
     * True only while onNewIntent selects a tab.
     */
    private var isSelectingFromIntent = false

    /**
     * Set when an intent asks for SAVED_JOBS_SENT, which selects no tab.
     */
    private var savedJobsSent = false

    /**
     * Latest intent, replaced in onCreate and in each onNewIntent; the presenter reaches it
     * through its view, as in the funnel check below.
     */
    lateinit var currentIntent: Intent

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun getContainerId(): Int? {
        return R.id.home_container
    }

    override fun createPresenter(): Any? {
        return HomePresenter2()
    }

    /**
     * Lazy holders rather than delegates, so callers read them through .value, and the service
     * lookup runs on first read.
     */
    val userSession = lazy {
        ServiceLocator.get(
            UserSession::class.java
        )
    }
    val abTestManager = lazy {
        ServiceLocator.get(
            AbTestManager::class.java
        )
    }
    private val errorReporter: ErrorReporter by lazy {
        ServiceLocator.get(
            ErrorReporter::class.java
        )
    }
    /**
     * NONE mode skips synchronization, so the first read must not race with another thread.
     */
    val crmDialogViewModel = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CrmDialogViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentIntent = intent
        setStatusBarColor(R.color.blue_800, true)
        // When the auth check fails onCreate stops here, with no binding, drawer, tab listener or
        // tab selection.
        if (!handleDeepLinkAuth(HomeActivity::class.java.name)) return
        homeBinding = binding as MainNavigationBinding
        setupDrawer()

        // A missing ORIGIN extra gives -1, so only an explicit 3 sends the funnel event.
        val isP2bPayment =
            ((presenter as HomePresenter2).view as HomeActivity).currentIntent.getIntExtra(KEY_ORIGIN, -1
            ) == 3
        if (isP2bPayment) {
            // With the dashes replaced this is "ct_Funil_Passagem_p2b_p3".
            val eventName = "ct_Funil_Passagem_${"p2b-p3".replace("-", "_")}"
            val funnelName = "funil:passagem-p2b-p3"
            val funnelFlow = "cadastro-candidato:funil-pagamento-p2b-p3"
            (presenter as HomePresenter2).getEventsRepository().trackEvents(
                eventName,
                funnelFlow,
                funnelName,
                (presenter as HomePresenter2).view
            )
        }

        (presenter as HomePresenter2).resolveDeepLink(currentIntent, savedInstanceState)
        homeBinding.bottomNavigation.apply {
            // Labels stay visible on every item, and items do not shift sideways when selected.
            isItemHorizontalTranslationEnabled = false
            labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
            // Returning true on every path lets the tapped item show as selected.
            setOnItemSelectedListener {
                val screen = Screen.create(it.toHomeItem(), null)
                this@HomeActivity.screen = screen
                // For example, tapping profile sets screen to a profile Screen but keeps
                // selectedFragment as it was, say HOME.
                val ignoreItemEvents =
                    it.itemId == R.id.action_saved_ads || it.itemId == R.id.action_profile || it.itemId == R.id.action_messages

                if (ignoreItemEvents) {
                    return@setOnItemSelectedListener true
                }

                selectedFragment = screen.tag
                true
            }
            (menu as androidx.appcompat.view.menu.MenuBuilder).setCallback(navigation.NavigationItemListener(this))
        }
        // Running onNewIntent here makes a first launch and a later intent choose the tab the same
        // way; resolveDeepLink is then called a second time, with null state.
        onNewIntent(currentIntent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        currentIntent = intent
        val extras = (presenter as HomePresenter2).resolveDeepLink(intent, null)
        // A non-empty last-visible tag wins over every other source.
        val screen = extras?.getString(SELECTED_FRAGMENT_LAST, null)
        if (!screen.isNullOrEmpty()) {
            selectFragment(screen)
        } else {
            // Fallback order is the resolved extras' SELECTED_FRAGMENT, then the intent's own
            // extras, then HOME; an intent carrying SELECTED_FRAGMENT=PROFILE and no resolved
            // extras opens the profile tab.
            var fragment: String = HOME
            if (extras != null && extras.containsKey(SELECTED_FRAGMENT)) {
                // containsKey guards this branch, but a key stored with a null value still yields
                // HOME.
                fragment = extras.getString(SELECTED_FRAGMENT, HOME)
            } else if (currentIntent.extras != null) {
                currentIntent.extras?.let {
                    fragment = it.getString(SELECTED_FRAGMENT, HOME)
                }
            }
            // Selecting a tab fires the listener synchronously, so any screen events it raises
            // arrive while this flag is up.
            isSelectingFromIntent = true
            if (fragment == SAVED_JOBS_SENT) {
                savedJobsSent = true
            } else {
                selectFragment(fragment)
            }
            isSelectingFromIntent = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null selectedFragment is stored as null.
        outState.putString(SELECTED_FRAGMENT, selectedFragment)
        // onNewIntent reads this key first and prefers it over SELECTED_FRAGMENT.
        outState.putString(SELECTED_FRAGMENT_LAST, getVisibleFragmentTag())

        super.onSaveInstanceState(outState)
    }

    /**
     * Events raised while an intent picks the tab are dropped, so only user selections are sent to
     * the presenter.
     */
    fun trackScreenEvent(event: Event) {
        if (isSelectingFromIntent) {
            return
        }
        (presenter as HomePresenter2).trackEvent(event.name)
    }

    // The messages tab is the fourth item of the bottom navigation
    fun removeNotificationBadge() {
        // The bar's first child must be its menu view; if it is not, the cast throws
        // ClassCastException.
        val menuView = homeBinding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(3) as BottomNavigationItemView
        val badgeContainerView = itemView.findViewById<View>(R.id.notifications_badge_container)
        // Without a badge nothing changes.
        if (badgeContainerView != null) {
            itemView.removeView(badgeContainerView)
        }
    }

    /**
     * The text caps at two characters: a count of 5 shows "5" and 12 shows "9+".
     */
    fun showNotificationBadge(count: Long) {
        try {
            val menuView = homeBinding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
            val itemView = menuView.getChildAt(3) as BottomNavigationItemView
            // An attached badge is reused; otherwise a new one is inflated with menuView as layout
            // parent but not attached, so addView below can place it.
            val badgeContainerView = itemView.findViewById<FrameLayout>(R.id.notifications_badge_container)
                ?: LayoutInflater.from(this@HomeActivity)
                    .inflate(R.layout.notification_badge, menuView, false) as FrameLayout
            val badgeText = if (count > 9) "9+" else String.format("%s", count)
            badgeContainerView.findViewById<TextView>(R.id.notifications_badge)!!.text = badgeText
            // A container found already attached keeps its place, and only a new one is added.
            if (badgeContainerView.parent == null) {
                itemView.addView(badgeContainerView)
            }
        } catch (e: IllegalStateException) {
            errorReporter.report(e)
        }
    }

    /**
     * Unknown names fall back to the home item, and the assignment fires the tab listener.
     */
    fun selectFragment(screenName: String) {
        homeBinding.bottomNavigation.selectedItemId = screenNameToMenuId(screenName)
    }


    /**
     * The drawer starts locked closed, so it can only be opened through openSettingsMenu, which
     * unlocks it.
     */
    fun setupDrawer() {
        homeBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        val lockListener = DrawerLockListener(this)
        homeBinding.drawerLayout.addDrawerListener(lockListener)
        homeBinding.iconImage.setOnClickListener { closeSettingsMenu() }

        // List order is drawer order; only an active session gets a subscribe or unsubscribe row,
        // picked by the user's plan flag.
        val settingOptions = arrayListOf<SettingsOption>().apply {
            add(SettingsOption.REVIEW)
            add(SettingsOption.POLICY)
            add(SettingsOption.NOTIFICATIONS)
            add(SettingsOption.HELPER)
            if (userSession.value.status == SessionStatus.ACTIVE) {
                if (userSession.value.user.isUserNewMelratraPlan) {
                    add(SettingsOption.SUBSCRIBE)
                } else {
                    add(SettingsOption.UNSUBSCRIBE)
                }
            }
            add(SettingsOption.REMOVE_DATA)
            add(SettingsOption.LOGOUT)
        }
        val adapter = HomeDrawerAdapter(settingOptions)
        // REVIEW, POLICY and HELPER track through trackMenuSettingsEvent, NOTIFICATIONS tracks its
        // name directly, and the remaining options send nothing from here.
        adapter.listener = { option: SettingsOption ->
            when (option) {
                SettingsOption.REVIEW -> {
                    trackMenuSettingsEvent("ct_Menu_Configuracoes_Rodape")
                    (presenter as HomePresenter2).runGuarded(app.home.menu.FeedbackAction(presenter as HomePresenter2, 0))
                }
                SettingsOption.POLICY -> {
                    trackMenuSettingsEvent("ct_Menu_Configuracoes_Termos_Privacidade")
                    (presenter as HomePresenter2).runGuarded(app.home.menu.CopyTokenAction(presenter as HomePresenter2, 1))
                }
                SettingsOption.NOTIFICATIONS -> {
                    (presenter as HomePresenter2).trackEvent("ct_Menu_Configuracoes_Notificacoes_Ajustes")
                    (presenter as HomePresenter2).runGuarded(com.melratra.app.api.observable.DispatchCallback(6, presenter))
                }
                SettingsOption.HELPER -> {
                    trackMenuSettingsEvent("ct_Menu_Configuracoes_Ajuda")
                    // The web view gets its URL and title from string resources.
                    startActivity(Intent(this, com.melratra.app.feature.register.view.WebViewActivity::class.java)
                        .putExtra("WEBVIEW_URL", getString(R.string.url_helper)).putExtra("WEBVIEW_TITLE", getString(R.string.ic_menu_answers)))
                }
                SettingsOption.SUBSCRIBE -> {
                    (presenter as HomePresenter2).preSubscribeValidation()
                }
                SettingsOption.UNSUBSCRIBE -> {
                    (presenter as HomePresenter2).preUnsubscribeValidation()
                }
                SettingsOption.REMOVE_DATA -> {
                    (presenter as HomePresenter2).runGuarded(app.home.menu.RemoveDataAction(presenter as HomePresenter2, 1))
                }
                SettingsOption.LOGOUT -> {
                    (presenter as HomePresenter2).preLogoutValidation()
                }
                else -> Unit
            }
        }

        // The labelled expression still evaluates to this activity.
        val linearLayoutManager = LinearLayoutManager(HomeActivity@ this)
        homeBinding.recyclerView.layoutManager = linearLayoutManager
        homeBinding.recyclerView.adapter = adapter

        // On NameNotFoundException the trace is printed and the title keeps its layout text.
        try {
            val info = packageManager.getPackageInfo(
                packageName, 0
            )
            val version = info.versionName
            homeBinding.titleText.text = getString(
                R.string.app_version,
                version
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlocking must come before openDrawer, since a drawer locked closed ignores the open
     * request.
     */
    fun openSettingsMenu(){
        (presenter as HomePresenter2).trackEvent("ct_Menu_Configuracoes")
        (presenter as HomePresenter2).getEventsRepository().trackViewGA("menu-configuracoes")
        (presenter as HomePresenter2).getEventsRepository().trackEvents("menu_logado", "clique:abrir-menu", null)
        homeBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        homeBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun closeSettingsMenu(){
        (presenter as HomePresenter2).trackEvent("ct_Menu_Configuracoes_Fechar")
        (presenter as HomePresenter2).getEventsRepository().trackEvents("menu-configuracoes", "clique:fechar", null)
        homeBinding.drawerLayout.closeDrawers()
    }

    /**
     * Only a non-null filter is stored: it and isEmptySearch go into adsService under two keys,
     * and the search tab is then selected either way.
     */
    fun showJobSearch(isEmptySearch: Boolean, searchData: JobSearchFilter?) {

        if (searchData != null) {
            (presenter as HomePresenter2)
                .adsService.value
                .put(
                    searchData,
                    "JobFilterFragment.DATA_SEARCH_FILTER"
                )

            searchData.also {
                (presenter as HomePresenter2)
                    .adsService.value
                    .put(
                        isEmptySearch,
                        "JOB_SEARCH_WHEN_APPEAR"
                    )
            }
        }
        // This fires the tab listener, which records JOB_SEARCH_ARRAY as selectedFragment.
        homeBinding.bottomNavigation.selectedItemId = R.id.action_search
    }

    override fun onBackPressed() {
        val search = JobSearchFragment::class.java.name
        // From the profile tab, back goes to home first; a second back then reaches the default
        // handling.
        val canGoBack = getVisibleFragmentTag() == HOME || getVisibleFragmentTag() == search
        if (canGoBack) {
            super.onBackPressed()
        } else {
            selectFragment(HOME)
        }
    }

    /** The home tab's screen once created, so selecting the tab again shows the same one. */
    var currentScreen: Any? = null

    /** Set for one selection of the My jobs tab, which then opens on the applied jobs. */
    var openAppliesTab = false

    /** The tag of the tab shown last. */
    var lastVisibleTag: String? = null

    /** Shows again a tab screen created before. */
    fun commitFragment(screen: Any?) {
        // Null or non-fragment input is ignored; the fragment always takes the HOME tag, and
        // getContainerId here never returns null.
        val fragment = screen as? androidx.fragment.app.Fragment ?: return
        supportFragmentManager.beginTransaction().replace(getContainerId()!!, fragment, HOME).commit()
    }

    /** Tracks a tab selection the user made. */
    fun trackEvent(event: Event) {
        trackScreenEvent(event)
    }

    /** Drops every screen stacked over the tabs, so the tab shown next starts clean. */
    fun resetNavigation() {
        // Popping inclusively from the first entry empties the back stack; with no entries nothing
        // happens, and the pop itself runs asynchronously.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(
                supportFragmentManager.getBackStackEntryAt(0).id,
                androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /** Shows the home tab. */
    fun openHomeTab() {
        selectFragment(HOME)
    }

    /** Selects the home tab (the home screen's own button). */
    fun selectHomeTab() = openHomeTab()

    /** Rebuilds the home tab's view, so its content loads again. */
    fun refreshHomeTab() {
        // Detaching and re-attaching with commitNow destroys and recreates the view at once; with
        // no HOME-tagged fragment nothing happens.
        val fragment = supportFragmentManager.findFragmentByTag(HOME) ?: return
        supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        supportFragmentManager.beginTransaction().attach(fragment).commitNow()
    }

    /** The message counter's answer: a positive count of unread notifications shows the badge. */
    fun handleNotificationTime(count: Long) {
        showNotificationBadge(count)
    }

    /** The message counter found nothing unread: the badge goes. */
    fun showRemoveDataInfo() {
        removeNotificationBadge()
    }

    /** The feedback dialog of the drawer's review option; confirming opens the review screen. */
    fun openFeedbackDialog() {
        // Dismissing runs the empty callback, so only confirming starts ReviewActivity.
        ReviewAppDialog(false, { startActivityClass(ReviewActivity::class.java, false) }, {})
            .show(supportFragmentManager, ReviewAppDialog::class.java.name)
    }

    /** Shows [fragmentClass] with [args] over the tabs, tagged with its class name. */
    fun navigateTo(
        fragmentClass: Class<out androidx.fragment.app.Fragment>, args: Bundle?,
        transition: app.base.TransitionType, addToBackStack: Boolean
    ) {
        // Using the class name as tag lets findFragmentByTag locate the screen by its class later.
        addFragment(fragmentClass, args, transition, addToBackStack, fragmentClass.name)
    }

    /** Opens the search tab with its filter (the resume card's "search jobs" link). */
    fun openSearchFilter(isEmptySearch: Boolean, searchData: JobSearchFilter?) {
        showJobSearch(isEmptySearch, searchData)
    }

    /** Closes the side panel (the drawer a filter is shown in) before the choice made there applies. */
    fun closeFilter() {
        homeBinding.drawerLayout.closeDrawers()
    }

    /** A state was picked in the home's location filter: the search tab opens with the jobs of that state. */
    fun onStateSelected(stateId: Long) {
        // The filter holds a single state with the given id, and the search is marked non-empty.
        showJobSearch(false, JobSearchFilter("", listOf(com.melratra.app.feature.location.domain.State(null, stateId, null))))
    }

    companion object {

        const val DEFAULT_FLAG = 0
        const val KEY_ORIGIN = "ORIGIN"

        const val JOB_SEARCH_ARRAY = "JOB_SEARCH_ARRAY"
        /**
         * Tab names shared by screenNameToMenuId and toHomeItem; SAVED_JOBS_SENT matches no tab
         * and is handled in onNewIntent.
         */
        const val HOME = "HOME"
        const val SAVED_JOBS_ARRAY = "SAVED_JOBS"
        const val MESSAGES_ARRAY = "MESSAGES"
        const val PROFILE_ARRAY = "PROFILE"
        const val SAVED_JOBS_SENT = "SAVED_JOBS_SENT"

        private const val SELECTED_FRAGMENT = "SELECTED_FRAGMENT"
        /**
         * The key string differs from the constant's name.
         */
        private const val SELECTED_FRAGMENT_LAST = "LAST_SELECTED_FRAGMENT"

        private const val BOTTOM_NAVIGATION_HOME_ID = R.id.action_home
        private const val BOTTOM_NAVIGATION_SEARCH_ID = R.id.action_search
        private const val BOTTOM_NAVIGATION_SAVED_JOBS_ID = R.id.action_saved_ads
        private const val BOTTOM_NAVIGATION_MESSAGES_ID = R.id.action_messages
        private const val BOTTOM_NAVIGATION_PROFILE_ID = R.id.action_profile

        @IdRes
        fun screenNameToMenuId(screenName: String): Int =
            when (screenName) {
                HOME -> BOTTOM_NAVIGATION_HOME_ID
                JOB_SEARCH_ARRAY -> BOTTOM_NAVIGATION_SEARCH_ID
                SAVED_JOBS_ARRAY -> BOTTOM_NAVIGATION_SAVED_JOBS_ID
                MESSAGES_ARRAY -> BOTTOM_NAVIGATION_MESSAGES_ID
                PROFILE_ARRAY -> BOTTOM_NAVIGATION_PROFILE_ID
                else -> screenNameToMenuId(HOME)
            }

        /**
         * The inverse of screenNameToMenuId, so a name survives the round trip; unknown ids map to
         * HOME.
         */
        fun MenuItem.toHomeItem() =
            when (itemId) {
                BOTTOM_NAVIGATION_HOME_ID -> HOME
                BOTTOM_NAVIGATION_SEARCH_ID -> JOB_SEARCH_ARRAY
                BOTTOM_NAVIGATION_SAVED_JOBS_ID -> SAVED_JOBS_ARRAY
                BOTTOM_NAVIGATION_MESSAGES_ID -> MESSAGES_ARRAY
                BOTTOM_NAVIGATION_PROFILE_ID -> PROFILE_ARRAY
                else -> HOME
            }
    }

    private fun trackMenuSettingsEvent(event: String) {
        (presenter as HomePresenter2).trackEvent(event)
        // The first matching substring wins: "ct_Menu_Configuracoes_Ajuda" becomes
        // ("menu-configuracoes", "clique:ajuda"), and an unmatched name is sent as the section
        // with a null detail.
        val (eventSection, eventDetail) = if (event.contains("Rodape")) {
            "menu-configuracoes" to "clique:rodape"
        } else if (event.contains("Termos_Privacidade")) {
            "menu-configuracoes" to "clique:termos-privacidade"
        } else if (event.contains("Notificacoes_Ajustes")) {
            "menu-configuracoes" to "clique:notificacoes-ajustes"
        } else if (event.contains("Ajuda")) {
            "menu-configuracoes" to "clique:ajuda"
        } else if (event.contains("Subscribe")) {
            "menu-configuracoes" to "clique:subscribe"
        } else if (event.contains("Logout")) {
            "menu-configuracoes" to "clique:logout"
        } else if (event.contains("Guia_Aplicativo")) {
            "menu-configuracoes" to "clique:guia-aplicativo"
        } else {
            event to null
        }
        (presenter as HomePresenter2).getEventsRepository().trackEvents(
            eventSection,
            eventDetail,
            null
        )
    }

}
