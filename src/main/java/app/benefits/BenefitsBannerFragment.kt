/*
 * Shows a list of user benefits passed in the fragment arguments and wires each item's tap to
 * BenefitClickListener. That listener calls back into this fragment for tracking, feature flags
 * and CRM analytics. onViewCreated loads the candidate-area configuration from the key-value store
 * before it builds the list. It then sends one GA4 event for the banner as a whole.
 */
package app.benefits

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.ActionClickListener
import app.bff.UserBenefits
import app.databinding.BaseImageListBinding
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import app.text.links.gone
import crm.CrmDialogViewModel
import app.ui.list.RocketBenefitsAdapter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.CandidateAreaFlow
import com.melratra.app.feature.config.domain.FeatureFlags
import org.koin.android.ext.android.inject

class BenefitsBannerFragment : Fragment(R.layout.rocket_banner) {

    /**
     * Resolved on first use, whereas storage below is resolved when the fragment is constructed,
     * so the locator must already be ready at that point.
     */
    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    /**
     * NONE mode skips lazy synchronization, so the first access must happen on a single thread.
     */
    val analytics: CrmDialogViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    val featureFlags: FeatureFlags by lazy { ServiceLocator.get(FeatureFlags::class.java) }

    var candidateAreaFlow: CandidateAreaFlow? = null
    val storage: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)

    /**
     * Sends two separate events: first the category and label pair, then the event name on its
     * own.
     */
    fun trackBannerClick(
        category: String,
        label: String,
        eventName: String,
    ) {
        eventsRepository.trackEvents(category, label)
        eventsRepository.trackEvents(eventName)
    }

    lateinit var binding: BaseImageListBinding
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = BaseImageListBinding.bind(view)
        // Reading this before the adapter is set makes it available to BenefitClickListener from
        // the first tap. An absent key yields null, while a stored value of another type would
        // throw ClassCastException.
        candidateAreaFlow =
            storage.get("candidate_area_events") as CandidateAreaFlow?

        requireArguments().getParcelable<UserBenefits>("benefits")?.apply {
            binding.listView.adapter = RocketBenefitsAdapter(benefits, BenefitClickListener(this@BenefitsBannerFragment))
            binding.htmlView.text = title
            binding.imgCollapse.setOnClickListener(
                ActionClickListener(1, this@BenefitsBannerFragment, this),
            )
            if (collapsedTitle.isNullOrEmpty()) binding.imgCollapse.gone()
        }

        // Runs on every view creation, so each time the view is recreated this banner-level event
        // is sent again.
        candidateAreaFlow?.let { candidateAreaEvent ->
            candidateAreaEvent.screensCandidateArea?.candidateAreaEvents?.elements?.bannerFeatures
                ?.let { bannerFeatures ->
                    eventsRepository.trackNewGA4Events(AnalyticsBundleMapper.map(model = bannerFeatures))
                }
        }
    }
}
