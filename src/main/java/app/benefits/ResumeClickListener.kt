/*
 * Handles three unrelated clicks chosen by kind. first, second and third are cast to the types
 * each branch expects, so a wrong type throws ClassCastException at click time. Kind 0 expands or
 * collapses a metrics card footer and swaps its text and arrow. Kind 1 stores a timestamp, tracks
 * an analytics event and starts DownloadResumeActivity for a result. Any other kind opens
 * WebViewActivity with HTML content and a title.
 */
package app.benefits

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.ResumeMetricsBinding
import app.di.ServiceLocator
import app.text.links.gone
import app.text.links.visible
import app.bff.HiringProcessItem
import app.image.request.DateUtils
import app.job.presenter.JobApplyFragment
import app.storage.KeyValueStore
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.domain.ApplyInfo
import com.melratra.app.feature.register.view.WebViewActivity
import com.melratra.app.feature.taltevo.checkout.view.TalteVoCheckoutActivity
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.view.DownloadResumeActivity

class ResumeClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val binding = first as ResumeMetricsBinding
                val fragment = second as ResumeFragment
                val item = third as HiringProcessItem
                val li = binding.footerLayout
                val i2 = binding.secondDescription
                val icon: Int
                // A visibility of 0 is View.VISIBLE, so an open footer collapses to
                // item.description and a down arrow. A hidden footer opens with descriptionShadow
                // and an up arrow.
                if (li.visibility == 0) {
                    fragment.eventRepository.trackEvents("card-quem-te-viu", "toggle-off:colapsar-card")
                    fragment.eventRepository.trackEvents("ct_Quem_Te_Viu_Collapse_Close")
                    i2.text = item.description
                    li.gone()
                    icon = R.drawable.ic_arrow_down_48px
                } else {
                    fragment.eventRepository.trackEvents("card-quem-te-viu", "toggle-on:colapsar-card")
                    fragment.eventRepository.trackEvents("ct_Quem_Te_Viu_Collapse_Open")
                    i2.text = item.descriptionShadow
                    li.visible()
                    icon = R.drawable.ic_arrow_up_48px
                }
                // Both branches assign icon, so the arrow image is always updated after the
                // toggle.
                val drawable = ContextCompat.getDrawable(fragment.requireContext(), icon)
                binding.secondaryIcon.setImageDrawable(drawable)
            }
            1 -> {
                val fragment: Fragment = first as JobApplyFragment<*>
                val curriculum = second as Curriculum
                val applyInfo = third as ApplyInfo
                val time = DateUtils.now().time
                // The current DateUtils time is saved under REVIEW_CV_OPENED_DATE before the
                // launch, so it is stored even if no activity starts later.
                ServiceLocator.get(KeyValueStore::class.java).save(time, "REVIEW_CV_OPENED_DATE")
                val event = Event.create("ct_View_Resume_On_Apply")
                event.addLongProperty("resume_id", curriculum.resumeId.toLong())
                AnalyticsManager.track(event)
                val intent = DownloadResumeActivity.IntentBuilder.createIntent(fragment.requireContext(), curriculum, "", null, null, true, false)
                intent.putExtra("APPLY_INFO", applyInfo)
                // Launching from the hosting activity means request code 635 is delivered to that
                // activity's onActivityResult. If activity is null, the launch is skipped.
                fragment.activity?.startActivityForResult(intent, 635)
            }
            else -> {
                val activity = first as TalteVoCheckoutActivity
                // html and title may be null, and they are then put as null extras.
                val html = second as String?
                val title = third as String?
                activity.startActivity(
                    Intent(activity, WebViewActivity::class.java)
                        .putExtra("WEBVIEW_HTML_CONTENT", html)
                        .putExtra("WEBVIEW_TITLE", title)
                )
            }
        }
    }
}
