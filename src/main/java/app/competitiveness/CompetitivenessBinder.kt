/*
 * Binds a job's competitiveness data (candidate count, ranking position, compatibility) into the
 * competitiveness panel of either the job details screen or the sent-CV screen. bind picks the
 * panel from the binding type. It wires the info link to an analytics event and a tooltip balloon,
 * and wires three panel areas to tracking calls. When a candidate count is present, it reveals the
 * values, hides the block images and makes the three areas non-clickable. Compatibility text and
 * color go through the companion helpers, which keep a shared per-view record of original text
 * colors.
 */
package app.competitiveness

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.ComponentPanelBinding
import app.databinding.CvSentFormBinding
import app.databinding.JobDetailsBinding
import app.di.ServiceLocator
import app.profile.model.UserSession
import app.text.links.gone
import app.text.links.setUnderline
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.domain.Competitiveness
import com.skydoves.balloon.Balloon
import java.util.WeakHashMap

/**
 * Data binder para exibir Competitividade (Dados da Vaga)
 */
class CompetitivenessBinder {

    private val userSession by lazy {
        ServiceLocator.getService(UserSession::class.java)
    }

    /**
     * Resolved from ServiceLocator on first use, which is the first tracked click, not when the
     * binder is constructed.
     */
    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.getService(EventsRepository::class.java)
    }

    fun bind(
        competitiveness: Competitiveness,
        binding: ViewDataBinding,
        clickableItem: ClickableItem
    ) {
        // Any binding other than these two is ignored; both branches fill the same
        // ComponentPanelBinding fields, reached through jobHeader or cvSentViewContent.
        when (binding) {
            is JobDetailsBinding -> {
                val componentPanel: ComponentPanelBinding = binding.jobHeader
                componentPanel.cardCompetitiveness.visible()
                // Show balloon
                componentPanel.txtMoreInfo.setUnderline()
                // Each tap logs the info events, then builds and shows a fresh balloon anchored to
                // the tapped link.
                componentPanel.txtMoreInfo.setOnClickListener {
                    trackInfoClick()
                    showCompetitivenessBalloon(binding, it)
                }
                // These listeners track taps while the values are locked; once totalCandidates is
                // present, the areas are made non-clickable further down.
                componentPanel.bottomLayout.setOnClickListener { trackCandidatesClick(clickableItem) }
                componentPanel.leftLayout.setOnClickListener { trackCompatibilityClick(clickableItem) }
                componentPanel.rightLayout.setOnClickListener { trackPositionClick(clickableItem) }

                // With a null totalCandidates nothing below runs: the card is shown, the listeners
                // stay active and no values are written.
                competitiveness.totalCandidates?.let { totalCandidates ->
                    if (competitiveness.freeUserPosition != null) {
                        componentPanel.competitivenesLayoutPosition.visible()
                        componentPanel.infoSection.apply {
                            firstText.text = "${competitiveness.position}"
                            secondText.text = "${competitiveness.freeUserPosition}"
                        }
                    } else {
                        componentPanel.txtValuePosition.visible()
                    }
                    // Must come after the setOnClickListener calls above, since setting a listener
                    // makes a view clickable again; from here on, taps on these areas no longer
                    // reach the tracking listeners.
                    componentPanel.bottomLayout.isClickable = false
                    componentPanel.leftLayout.isClickable = false
                    componentPanel.rightLayout.isClickable = false
                    componentPanel.txtValueCandidate.visible()
                    componentPanel.txtValueCompatibility.visible()
                    // Hide the block images
                    componentPanel.imgBlockCandidate.gone()
                    componentPanel.imgBlockPosition.gone()
                    componentPanel.imgBlockCompatibility.gone()

                    // Bind texts
                    componentPanel.txtValueCandidate.text = totalCandidates.toString()
                    // Ordinal form, e.g. position 3 becomes "3º"; in this branch it is written
                    // even when the two-number layout was shown instead.
                    componentPanel.txtValuePosition.text = "${competitiveness.position}º"
                    componentPanel.txtValueCompatibility.text = competitiveness.compatibility
                    // Replaces the raw compatibility value written just above with Alta, Média or
                    // Baixa and sets the matching color.
                    bindCompatibilityText(
                        competitiveness.compatibility,
                        componentPanel
                    )
                }
            }
            is CvSentFormBinding -> {
                // Same flow as the job details branch; here the position text is only written when
                // the single position view is the one shown.
                val componentPanel: ComponentPanelBinding = binding.cvSentViewContent
                componentPanel.cardCompetitiveness.visible()
                // Show balloon
                componentPanel.txtMoreInfo.setUnderline()
                componentPanel.txtMoreInfo.setOnClickListener {
                    trackInfoClick()
                    showCompetitivenessBalloon(binding, it)
                }
                componentPanel.bottomLayout.setOnClickListener { trackCandidatesClick(clickableItem) }
                componentPanel.leftLayout.setOnClickListener { trackCompatibilityClick(clickableItem) }
                componentPanel.rightLayout.setOnClickListener { trackPositionClick(clickableItem) }
                competitiveness.totalCandidates?.let { totalCandidates ->
                    if (competitiveness.freeUserPosition != null) {
                        componentPanel.competitivenesLayoutPosition.visible()
                        componentPanel.infoSection.apply {
                            firstText.text = "${competitiveness.position}"
                            secondText.text = "${competitiveness.freeUserPosition}"
                        }
                    } else {
                        componentPanel.txtValuePosition.visible()
                        componentPanel.txtValuePosition.text =
                            "${competitiveness.position}º"
                    }
                    componentPanel.bottomLayout.isClickable = false
                    componentPanel.leftLayout.isClickable = false
                    componentPanel.rightLayout.isClickable = false

                    componentPanel.txtValueCandidate.text = "$totalCandidates"
                    componentPanel.txtValueCandidate.visible()
                    // Hide the block images
                    componentPanel.imgBlockCandidate.gone()
                    componentPanel.imgBlockPosition.gone()
                    componentPanel.txtValueCompatibility.visible()
                    bindCompatibilityText(
                        competitiveness.compatibility,
                        componentPanel
                    )
                    componentPanel.imgBlockCompatibility.gone()
                }
            }
        }
    }

    /**
     * Sends two analytics events, the second with an extra argument, then passes a pair of names
     * to clickableItem.track; the compatibility and candidates trackers follow the same pattern
     * with their own names.
     */
    fun trackPositionClick(clickableItem: ClickableItem) {
        eventsRepository.trackEvents("ct_Competitividade_Posicao")
        eventsRepository.trackEvents("competitividade-posicao", "onclick:posicao")
        clickableItem.track(
            "candidato-ranking",
            "modal-competitividade-posicao"
        )
    }

    fun trackCompatibilityClick(clickableItem: ClickableItem) {
        eventsRepository.trackEvents("ct_Competiviidade_Compatibilidade")
        eventsRepository.trackEvents("competitividade-compatibilidade", "onclick:compatibilidade")
        clickableItem.track(
            "combina-com-voce",
            "modal-competitividade-compatibilidade"
        )
    }

    fun trackCandidatesClick(clickableItem: ClickableItem) {
        eventsRepository.trackEvents("ct_Competitividade_Candidatos")
        eventsRepository.trackEvents("competitividade-canditados", "onclick:candidatos")
        clickableItem.track(
            "qtd-candidatos-por-vaga",
            "modal-competitividade-canditados"
        )
    }

    /**
     * Only logs the two analytics events; unlike the area trackers, it takes no ClickableItem.
     */
    fun trackInfoClick() {
        eventsRepository.trackEvents("ct_Competitividade_Info")
        eventsRepository.trackEvents("competitividade-informacoes", "onclick:info")
    }

    companion object {

        /**
         * Keyed weakly by view, so an entry goes away once its text view can be garbage collected;
         * it holds the colors each view had the first time bindCompatibilityLevel saw it.
         */
        private val defaultCompatibilityColors = WeakHashMap<AppCompatTextView, ColorStateList>()

        /** Preenche o textview de compatibilidade */
        @JvmStatic
        fun bindCompatibilityLevel(
            compatibilityTextView: AppCompatTextView,
            compatibilityText: String
        ) {
            // Any value other than "high" or "medium" falls to "Baixa", including the empty string
            // that null becomes. "high" restores the color the view had when first bound here.
            val defaultColor = defaultCompatibilityColors.getOrPut(compatibilityTextView) {
                // Captured only on the first bind for this view, before any yellow or red is
                // applied, so a view reused after a medium or low value still returns to its
                // layout color on high.
                compatibilityTextView.textColors
            }
            when (compatibilityText) {
                "high" -> {
                    compatibilityTextView.text = "Alta"
                    compatibilityTextView.setTextColor(defaultColor)
                }
                "medium" -> {
                    compatibilityTextView.text = "Média"

                    compatibilityTextView.setTextColor(
                        ContextCompat.getColor(compatibilityTextView.context, R.color.yellow)
                    )
                }
                else -> {
                    compatibilityTextView.text = "Baixa"
                    compatibilityTextView.setTextColor(
                        ContextCompat.getColor(compatibilityTextView.context, R.color.dark_red)
                    )
                }
            }
        }

        @JvmStatic
        fun showCompetitivenessBalloon(binding: ViewDataBinding, v: View) {
            val context = binding.root.context
            // A new Balloon is built on every call and no reference is kept, so an earlier balloon
            // is not dismissed here.
            val builder = Balloon.Builder(context)
            builder.setArrowSize(10)
            // The balloon spans 75% of the screen width, with its arrow placed 90% of the way
            // along its bottom edge.
            builder.setWidthRatio(0.75f)
            builder.setArrowPosition(0.9f)
            builder.setArrowOrientation(com.skydoves.balloon.ArrowOrientation.BOTTOM)
            // 4dp in pixels
            builder.setCornerRadius(4f)
            builder.setAlpha(0.9f)
            // The string resource is parsed as HTML, so markup in it is rendered rather than shown
            // as text.
            builder.setTextIsHtml(true)
            builder.setText(binding.root.context.getString(R.string.title_ballon_competitiveness))
            builder.setTextSize(12.0f)
            builder.setPadding(4)
            builder.setMarginHorizontal(18)
            builder.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            builder.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.tundora))
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE)
            // A tap on the balloon itself closes it.
            builder.setDismissWhenClicked(true)
            // showAlignTop places the balloon above v, so the bottom arrow points down at the
            // tapped link.
            builder.build().showAlignTop(v)
        }

        /** Preenche o textview de compatibilidade */
        @JvmStatic
        fun bindCompatibilityText(
            compatibilityText: String?,
            panel: ComponentPanelBinding
        ) {
            // Both bind branches set the panel's compatibility label only through here, turning
            // the nullable value into a plain string first.
            bindCompatibilityLevel(
                panel.txtValueCompatibility,
                compatibilityText.orEmpty()
            )
        }
    }
}
