/*
 * Shows a plans screen with a swipeable carousel of six benefit cards and a sample row whose texts
 * are drawn struck through, and reports the visit to several analytics channels. Everything
 * happens once in onCreate: it binds the layout, attaches the lazily built adapter, styles the
 * row, wires the back button, then sends a tracking event, an adjust event with the user id and a
 * consent event through the view model. Last, it reads a ProBenefitsFlow from the config store
 * and, only if every step of screens, proBenefits, elements and page is non-null, sends that page
 * as a GA4 bundle.
 */
package com.melratra.app.feature.planscreen.view

import android.graphics.Paint
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import benefits.BenefitsAdapter
import br.com.melratra.app.vagas.empregos.R
import app.jobad.header.HeaderContent
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.ProBenefitsFlow
import app.databinding.NewPlansScreenBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.plans.PlansViewModel
import app.text.links.AnalyticsBundleMapper

class PlansScreenActivity : BaseActivity() {
    private lateinit var binding: NewPlansScreenBinding

    private val viewModel: PlansViewModel by inject()

    /**
     * Built lazily because getString needs the activity's resources, which are read on first
     * access in onCreate rather than at construction. The list order is the carousel order, and
     * the boolean flag alternates, starting with true on the first card.
     */
    private val carouselAdapter by lazy {
        BenefitsAdapter(listOf(
            HeaderContent(
                true,
                getString(R.string.title_first_card_new_plans_screen_carousel),
                getString(R.string.subtitle_first_card_new_plans_screen_carousel),
                getString(R.string.txt_body_first_card_new_plans_screen_carousel)
            ),
            HeaderContent(
                false,
                getString(R.string.title_seconde_card_new_plans_screen_carousel),
                getString(R.string.subtitle_seconde_card_new_plans_screen_carousel),
                getString(R.string.txt_body_seconde_card_new_plans_screen_carousel)
            ),
            HeaderContent(
                true,
                getString(R.string.title_third_card_new_plans_screen_carousel),
                getString(R.string.subtitle_third_card_new_plans_screen_carousel),
                getString(R.string.txt_body_third_card_new_plans_screen_carousel)
            ),
            HeaderContent(
                false,
                getString(R.string.title_fourth_card_new_plans_screen_carousel),
                getString(R.string.subtitle_fourth_card_new_plans_screen_carousel),
                getString(R.string.txt_body_fourth_card_new_plans_screen_carousel)
            ),
            HeaderContent(
                true,
                getString(R.string.title_fifth_card_new_plans_screen_carousel),
                getString(R.string.subtitle_fifth_card_new_plans_screen_carousel),
                getString(R.string.txt_body_fifth_card_new_plans_screen_carousel)
            ),
            HeaderContent(
                false,
                getString(R.string.title_sixth_card_new_plans_screen_carousel),
                getString(R.string.subtitle_sixth_card_new_plans_screen_carousel),
                getString(R.string.txt_body_sixth_card_new_plans_screen_carousel)
            )
        ))
    }

    override fun getLayoutId(): Int = R.layout.activity_new_plans_screen

    /**
     * Back closes the screen by finishing the activity directly, the same as the on-screen back
     * button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class supplies the binding, and the cast throws if that binding is of a
        // different type.
        binding = getBinding() as NewPlansScreenBinding
        setContentView(binding.root)
        binding.viewPager.adapter = carouselAdapter

        // OR keeps the existing paint flags and adds strike-through; assigning the constant alone
        // would clear the others.
        binding.itemRow.subtitleText.paintFlags =
            binding.itemRow.subtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.itemRow.actionText.paintFlags =
            binding.itemRow.actionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.itemRow.titleText.paintFlags =
            binding.itemRow.titleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.pressBackButton.setOnClickListener {
            finish()
        }

        // Sends a fixed event name and screen label, with the three middle arguments left null.
        viewModel.eventsRepository.trackEvents(
            "ct_Conhecer_Planos_Android",
            null,
            null,
            null,
            "nova-tela-de-planos"
        )
        // Attaches the current session's user id under the "user_id" key.
        viewModel.eventsRepository.sendAdjustEvent(
            "ADJUST_EVENT_TOKEN",
            "user_id",
            viewModel.userSession.getUserId()
        )
        // Runs in the view model's scope on its dispatcher, so the suspending consent call is tied
        // to the view model's lifetime rather than blocking onCreate.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.sendClevertapConsentEvent()
        }

        (viewModel.configStore.getObject("PRO_BENEFITS_EVENTS") as ProBenefitsFlow?)
            ?.screens
            ?.proBenefits
            ?.elements
            ?.page
            ?.let { page ->
                AnalyticsManager.trackNewGA4Events(
                    AnalyticsBundleMapper.toBundle(page)
                )
            }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
