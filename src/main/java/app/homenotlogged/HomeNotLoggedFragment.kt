package app.homenotlogged

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.EventsFragment
import app.checkout.store.CheckoutItemStore
import app.databinding.AbstractEditTextBinding
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ClickDispatcher4
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.domain.UnLoggedHomeEvents
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity

/**
 * Home for a visitor without an account: a job search box, and the menu icon that opens the side
 * menu of the host (login, register, help, policies).
 */
class HomeNotLoggedFragment : EventsFragment<CheckoutItemStore>() {

    lateinit var binding: AbstractEditTextBinding

    /** GA4 settings of this screen, loaded at start; null when they were not loaded. */
    var unLoggedHomeEvents: UnLoggedHomeEvents? = null

    override fun getLayoutResId(): Int = R.layout.fragment_home_not_logged

    override fun createPresenter() = CheckoutItemStore()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<AbstractEditTextBinding>(view)!!
        unLoggedHomeEvents = ServiceLocator.get(KeyValueStore::class.java).get("un_logged_home_events") as UnLoggedHomeEvents?

        // Side menu of the host: entries, version and drawer listener.
        ScreenClicks2(4, this).onClick(view)
        binding.logo.setOnClickListener { (baseActivity as? HomeNotLoggedActivity)?.openNavigationMenu() }
        binding.actionButton.setOnClickListener(ClickDispatcher4(5, this))
    }
}
