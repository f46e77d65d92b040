/*
 * Promotional card for a plan upgrade, filled from the "upgrade" argument. It sets the fonts,
 * texts and a Glide-loaded image with a placeholder. The view bound as titleText acts as the
 * button: a tap logs an event and starts the upgrade flow. When presenter.flags is true, the
 * button text is replaced by a demo label.
 */
package app.benefits

import app.text.links.visible
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.base.BaseFragment
import app.bff.Upgrade
import app.databinding.CardHeaderBinding
import app.home.menu.HomeFlagsViewModel
import br.com.melratra.app.vagas.empregos.R
import com.bumptech.glide.Glide

class UpgradePlanInfoFragment : BaseFragment<HomeFlagsViewModel>() {
    private lateinit var binding: CardHeaderBinding
    val loadState: LoadState = LoadState.IDLE

    override fun getLayoutResId(): Int {
        return R.layout.fragment_upgrade_plan_info
    }

    override fun createViewModel(): HomeFlagsViewModel {
        return HomeFlagsViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CardHeaderBinding.bind(view)
        val upgrade: Upgrade? = requireArguments().getParcelable("upgrade")

        // The fonts are applied whether or not an upgrade argument is present.
        val robotoTypeFace: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.oxygen_bold)
        binding.actionText.typeface = robotoTypeFace

        val robotoTypeFace2: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.oxygen_regular)
        binding.subtitleText.typeface = robotoTypeFace2

        // The listener is set even without an upgrade argument, so the button still logs and
        // starts the flow with the layout's default text.
        binding.titleText.setOnClickListener {
            getScreenTag().logEvent(action = "btn-vagacerta_banner-upgrade_header", label = "Start_modal-pagseguro")
            context.startUpgradeFlowPlan()
        }

        // Without an "upgrade" argument, the texts and the image keep the layout's defaults.
        upgrade?.let { upgrade ->
            val text = upgrade.title
            binding.actionText.text = text
            binding.subtitleText.text = upgrade.subtitle
            binding.titleText.text = upgrade.buttonText
            // The placeholder shows until the image from urlImageCard loads.
            Glide.with(requireContext())
                .load(upgrade.urlImageCard)
                .placeholder(R.drawable.ic_placeholder)
                .into(binding.iconImage)

            // When flags is true, go_to_demo overrides the buttonText set above; both branches
            // make the button visible, so flags changes only its text.
            if (presenter.flags) {
                binding.titleText.text = context?.getString(R.string.go_to_demo)
                binding.titleText.visible()
            } else binding.titleText.visible()
        }
    }

    /**
     * This tag is the receiver of logEvent in the button's click handler.
     */
    override fun getScreenTag() = "BannerFragment"
}
