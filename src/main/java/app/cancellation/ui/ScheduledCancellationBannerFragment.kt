/*
 * Fragment that shows a scheduled-cancellation banner from its "banner" argument and opens
 * ScheduledCancellationActivity from its button. onViewCreated binds the inflated layout and
 * copies only the non-null banner values into it. It also lists the non-null benefits through a
 * SettingsAdapter and logs a GA4 event when the stored candidate area flow contains one. The
 * activity is started through resultLauncher, and only a RESULT_OK result runs the onDismiss
 * lambda that the caller sets. FinishActivityCallback is one way the activity returns that result.
 */
package app.cancellation.ui

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.bff.ScheduledCancellationBanner
import app.databinding.JobAdDetailBinding
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.toBundle
import app.ui.list.SettingsAdapter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.CandidateAreaFlow
import com.melratra.app.feature.scheduledcancellation.view.ScheduledCancellationActivity

class ScheduledCancellationBannerFragment : Fragment(R.layout.fragment_scheduled_cancellation_banner) {

    lateinit var binding: JobAdDetailBinding
    var candidateAreaFlow: CandidateAreaFlow? = null
    var onDismiss: () -> Unit = {}
    private val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    val serviceRegistry: KeyValueStore by lazy { ServiceLocator.get(KeyValueStore::class.java) }

    /**
     * Registered in a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires. Cancelled or any other result codes are ignored.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) onDismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view was not inflated from a data binding layout, and the !!
        // then throws.
        binding = DataBindingUtil.bind<JobAdDetailBinding>(view)!!
        // The nullable cast turns a missing value into null, but a stored value of another type
        // throws ClassCastException.
        candidateAreaFlow = serviceRegistry.get("candidate_area_events") as CandidateAreaFlow?
        val banner = requireArguments().getParcelable<ScheduledCancellationBanner>("banner")
        banner?.title?.let { binding.subtitleText.text = it }
        // Assigned unconditionally, so a null banner or subtitle leaves this view empty instead of
        // keeping its layout text.
        binding.titleText.text = banner?.subtitle
        banner?.homeText?.let { binding.descriptionHtml.text = it }
        binding.actionButton.run {
            banner?.homeCTAText?.let { this.text = it }
        }
        banner?.footer?.let { binding.requirementsHtml.text = it }
        // filterNotNull drops null entries. With no banner or no benefits, the adapter receives
        // null.
        val adapter = SettingsAdapter(banner?.benefits?.filterNotNull())
        binding.recyclerView.adapter = adapter

        binding.actionButton.setOnClickListener {
            val intent = ScheduledCancellationActivity.getIntent(
                context = requireContext(),
                banner = banner,
                isHomeFlow = !requireArguments().getBoolean("isBurger")
            )
            resultLauncher.launch(intent)
        }

        // Sent once per view creation, and only when every link in this chain is non-null.
        candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements
            ?.modalRetencao?.let {
                eventsRepository.trackNewGA4Events(it.toBundle())
            }
    }
}
