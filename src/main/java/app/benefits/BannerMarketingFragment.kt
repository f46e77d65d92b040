/*
 * Shows a campaign's marketing banner image and reports its view and click to analytics. On view
 * creation it binds the layout, reads the "campaign" argument and the stored candidate-area event
 * flow, sends the banner view event if that flow defines one, then loads the image and wires the
 * image's click.
 */
package app.benefits

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.bff.Campaign
import app.databinding.BannerMarketingBinding
import app.di.ServiceLocator
import app.image.request.PhotoLoader
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.CandidateAreaFlow

class BannerMarketingFragment : Fragment(R.layout.banner_marketing) {
    private lateinit var binding: BannerMarketingBinding
    private val persistenceLayer: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)
    var campaignFlow: CandidateAreaFlow? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.bind(view)!!
        val campaign: Campaign? = requireArguments().getParcelable("campaign")
        // Read from the key-value store on each view creation; when nothing is stored under the
        // key it stays null, and the view event is not sent.
        campaignFlow = persistenceLayer.get("candidate_area_events") as CandidateAreaFlow?
        campaignFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.onViewMktBanner?.let {
            AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.map(it))
        }
        // Without a "campaign" argument, no image is loaded and no click listener is set.
        campaign?.apply {
            PhotoLoader().loadImage(requireContext(), url, binding.imageMarketing, false, null)
            binding.imageMarketing.setOnClickListener {
                // A tap reaches the dispatcher only when the stored flow defines the click event;
                // otherwise the tap does nothing.
                campaignFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.clkBtnMktBanner?.let {
                    app.ui.clicks.ScreenClickDispatcher(6, this@BannerMarketingFragment).onClick(binding.imageMarketing)
                }
            }
        }
    }
}
