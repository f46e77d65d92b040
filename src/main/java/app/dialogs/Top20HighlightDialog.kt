/*
 * Shows a modal with two position numbers from a Position object and records analytics once its
 * view exists. Its input comes only from fragment arguments: a Position under
 * "cv-ranking-position" and a NavigationSource under "screen". onViewCreated first sends the
 * chosen screen's stored modal element, if any, through AnalyticsBundleMapper to AnalyticsManager.
 * It then sends three fixed events through eventsRepository and binds the layout last. Without a
 * Position the layout is never bound, so its texts keep their inflated values and neither label
 * nor tintButton gets a click listener.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.di.ServiceLocator
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import br.com.melratra.app.vagas.empregos.R
import androidx.databinding.DataBindingUtil
import app.databinding.TintButtonHtmlTextBinding
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import app.base.BaseDialogFragment
import app.base.NavigationSource
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.ranking.domain.Position
import crm.CrmDialogViewModel
import org.koin.android.ext.android.inject

class Top20HighlightDialog : BaseDialogFragment() {
    /**
     * Each flow field is filled only by the matching branch in onViewCreated and stays null
     * otherwise.
     */
    var jobDetailFlow: JobDetailFlow? = null
    var searchJobFlow: SearchJobFlow? = null
    var jobSuggestionFlow: JobSuggestionFlow? = null
    /**
     * Resolved on first use, while eventStore below is resolved when the dialog is constructed.
     */
    val eventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
    private val eventStore: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)
    val rankingService: CrmDialogViewModel by inject()

    val lpCheckoutEnabled by lazy {
        ServiceLocator.get(FeatureFlags::class.java).isLpCheckoutEnable
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun trackEvent(
        category: String? = null,
        action: String? = null,
        label: String? = null
    ) {
        eventsRepository.trackEvents(category, action, label)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.highlight_top_20, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            showsDialog = false
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the key is absent; a null Position still lets the analytics run but skips all
        // binding below.
        val args = requireArguments().getParcelable<Position>("cv-ranking-position")

        // requireArguments throws if the dialog has no arguments. The cast fails if "screen" is
        // missing or is not a NavigationSource.
        val screen = requireArguments().getSerializable("screen") as NavigationSource

        // The JOB_DETAIL and SUGGESTION branches read modalPosTopVinte while SEARCH reads
        // modalPosTop20. A missing entry or element skips that branch's event, and a stored value
        // of another type makes its cast throw.
        when (screen) {
            NavigationSource.JOB_DETAIL -> {
                jobDetailFlow = eventStore.get("job_details_events") as JobDetailFlow?
                jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.modalPosTopVinte?.let {
                    val elements = AnalyticsBundleMapper.toBundle(it)
                    AnalyticsManager.trackNewGA4Events(elements)
                }
            }
            NavigationSource.SEARCH -> {
                searchJobFlow = eventStore.get("SEARCH_EVENTS") as SearchJobFlow?
                searchJobFlow?.screens?.searchJobEvent?.elements?.modalPosTop20?.let {
                    val elements = AnalyticsBundleMapper.toBundle(it)
                    AnalyticsManager.trackNewGA4Events(elements)
                }
            }
            NavigationSource.SUGGESTION -> {
                jobSuggestionFlow = eventStore.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?
                jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.modalPosTopVinte?.let {
                    val elements = AnalyticsBundleMapper.toBundle(it)
                    AnalyticsManager.trackNewGA4Events(elements)
                }
            }
            else -> {

            }
        }
        // These three fixed events are sent for every screen value, after the screen-specific one.
        trackEvent(action = "Pageview", label = "modal-top20-pule-na-frente")

        trackEvent(category = "modal-top20-pule-na-frente", action = "onview")
        eventsRepository.trackEvents("Modal_Top_Vinte_PosApply")
        if (args != null) {
            val payingPosition = args.payingPosition.toString()
            val nonPayingPosition = args.nonPayingPosition.toString()
            // The !! turns a null binding into a NullPointerException, so highlight_top_20 must be
            // a data binding layout for TintButtonHtmlTextBinding.
            DataBindingUtil.bind<TintButtonHtmlTextBinding>(view)!!
                .apply {
                    contentView.apply {
                        secondText.setTypeface(null, Typeface.BOLD)
                        // Resolved with a null theme, so only the resource value counts, not theme
                        // overrides.
                        val secondTextColor = ResourcesCompat.getColor(secondText.resources, R.color.blue_800, null)
                        val customStringSecond = getString(R.string.subtxt_description_second_layout)
                        // The string must contain "nova". If it starts at index 12, the spans
                        // cover indices 12 to 15, since the end index 16 is exclusive. When the
                        // word is absent, indexOf returns -1 and the range starts below zero.
                        val startIndexSecondText = customStringSecond.indexOf("nova")
                        // 4 is the length of "nova"; changing the searched word needs this length
                        // changed too.
                        val endIndexSecondText = startIndexSecondText + 4
                        val spannableText = SpannableString(customStringSecond)
                        // All three spans share one range, giving the word a white background,
                        // bold style and blue_800 color. EXCLUSIVE_EXCLUSIVE keeps text inserted
                        // at either edge outside them.
                        spannableText.setSpan(
                            BackgroundColorSpan(Color.WHITE),
                            startIndexSecondText,
                            endIndexSecondText,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndexSecondText,
                            endIndexSecondText,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableText.setSpan(
                            ForegroundColorSpan(secondTextColor),
                            startIndexSecondText,
                            endIndexSecondText,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        secondText.text = spannableText
                        thirdText.text = payingPosition
                        thirdText.setTypeface(null, Typeface.BOLD)
                        fourthText.text = nonPayingPosition
                        fourthText.setTypeface(null, Typeface.BOLD)
                        firstText.setTypeface(null, Typeface.BOLD)
                    }
                    // label and tintButton both only dismiss; nothing is returned to the caller.
                    label.apply {
                        setTypeface(null, Typeface.BOLD)
                        setOnClickListener {
                            dismiss()
                        }
                    }
                    tintButton.setOnClickListener {
                        dismiss()
                    }
                }
        }
    }
}
