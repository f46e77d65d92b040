/*
 * Fills the sent-CV screen from an AppliesAd when run as an Rx Action, and does nothing if the
 * presenter has no view. It reveals the description and filter headers and sends a screen view and
 * an event through AppliesPresenter. It writes the description with the applies total in bold
 * color, wires the three filter buttons and the chevron icon, and shows the list instead of the
 * empty block before posting an AdapterUpdateTask to fill it.
 */
package app.job.presenter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.competitiveness2.ActionClickListener
import app.competitiveness2.AdapterUpdateTask
import app.custominput.IconDrawer
import app.text.links.gone
import app.text.links.visible
import app.ui.clicks.ScreenClickRouter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.AppliesAd

/**
 * Exibe o total de CVs enviados e prepara a lista de vagas aplicadas na tela de CV Enviado.
 *
 * @param adId - Id da vaga.
 * @param appliesAd - Objeto da requisição de CV enviados.
 */
class AppliesAdBinder(
    private val adId: Long,
    private val appliesAd: AppliesAd,
    private val presenter: AppliesPresenter
) : io.reactivex.functions.Action {

    override fun run() {
        val view = presenter.view ?: return

        val binding = view.binding

        val subtitleText = view.getString(R.string.subtitle_description_cv)

        // A null total shows as 0, and a total of 5 gives "5 " followed by the saved_ads text;
        // this exact string is what the code searches for below.
        val send_cv = "${appliesAd.totalApplies ?: 0L} ${view.getString(R.string.saved_ads)}"

        val color = ContextCompat.getColor(view.requireContext(), R.color.razzmatazz)

        view.binding.txvDescription.visible()
        view.binding.statusFilter.visible()
        view.binding.titleStatusFilter.visible()
        view.binding.typeSelectCv.visible()
        view.binding.titleCvSent.visible()
        (view.presenter as AppliesPresenter).trackScreenView("meus-cvs-enviados")
        (view.presenter as AppliesPresenter).trackEvent("ct_List_Env_Cv")

        val txvDescription = view.binding.txvDescription

        val fullText = subtitleText.format(send_cv)

        // Destaca o total de CVs enviados dentro do texto da descrição.
        val startIndex = fullText.indexOf(send_cv)

        // indexOf returns -1 when the formatted subtitle does not contain the count text, and then
        // the text is set without styling.
        if (startIndex != -1) {
            // endIndex is exclusive, so with startIndex 10 and a send_cv length of 8, both spans
            // cover characters 10 through 17.
            val endIndex = startIndex + send_cv.length

            val spannable = SpannableString(fullText)

            spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            txvDescription.text = spannable
        } else {
            txvDescription.text = fullText
        }

        view.setupFilterButton(binding.btnAll)

        view.setupFilterButton(binding.btnOpen)

        view.setupFilterButton(binding.btnClosed)

        val icon = IconDrawer(R.drawable.ic_chevron_right, ActionClickListener(view, 0))
        view.binding.typeSelectCv.applyBehavior(icon)

        binding.appliedJobsList.visible()
        binding.appliedJobsEmptyBlock.gone()
        binding.fbScrollToTop.visible()

        // post queues the update on the list's UI thread instead of running it immediately.
        binding.appliedJobsList.post(AdapterUpdateTask(adId, view, appliesAd, 0))

        binding.fbScrollToTop.setOnClickListener(ScreenClickRouter(7, binding))
    }
}
