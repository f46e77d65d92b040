/*
 * Handles clicks for three unrelated views, choosing the branch by kind and casting its three
 * untyped arguments. Kind 0 serves the confirm button of ScreenModalFragment: it logs analytics,
 * dismisses the dialog, then either opens the checkout landing page or asks the user to log in,
 * depending on the fragment's feature flag. Kind 1 expands or collapses a hiring-process card in
 * ResumeFragment. Any other kind shows a tooltip balloon above the clicked view. Callers must pass
 * the arguments in the order each branch casts them, or the click throws ClassCastException.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.view.View
import app.bff.HiringProcessItem
import app.benefits.ResumeFragment
import app.databinding.AbstractDetailContentBinding
import app.error.ErrorReporter
import app.ui.dialog.LoginRequestScreen
import app.di.ErrorReporterInitializer
import app.text.links.AnalyticsBundleMapper
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.domain.CandidateAreaFlow
import com.melratra.app.analytics.domain.CurriculumFlow
import com.melratra.app.analytics.domain.SavedSearchFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.job.domain.ApplyTag
import com.melratra.app.feature.job.view.CVSentView
import com.skydoves.balloon.Balloon

// Click listener shared by several screens; [kind] selects which handler runs.
class ModalClickHandler(
  val primary: Any?,
  val secondary: Any?,
  val extra: Any?,
  val kind: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        // Kind 0 expects (event name or null, ScreenModalFragment, NavigationSource), and a
        // mismatched type fails here at click time.
        val events = primary as String?
        val fragment = secondary as ScreenModalFragment
        val screen = extra as NavigationSource
        // The legacy events and the GA4 event are sent only when an event name was given; the
        // dismissal and navigation below run either way.
        if (events != null) {
          fragment.eventRepository.trackEvents(events, "botao:quero-saber-mais")
          fragment.eventRepository.trackEvents("ct_Action_Btn_Modal_Time")
          val persistence = fragment.persistence
          when (screen) {
            NavigationSource.HOME -> {
              // Each screen reads its analytics flow from persistence under its own key and walks
              // a nullable chain down to modalTimeP2Button, and a missing link at any level
              // silently skips the GA4 event. For example, a HOME click with no stored
              // candidate_area_events sends only the two legacy events.
              val flow = persistence.get("candidate_area_events") as CandidateAreaFlow?
              if (flow != null) {
                val screens = flow.screensCandidateArea
                if (screens != null) {
                  val areaEvents = screens.candidateAreaEvents
                  if (areaEvents != null) {
                    val elements = areaEvents.elements
                    if (elements != null) {
                      val navEvent = elements.modalTimeP2Button
                      if (navEvent != null) {
                        val bundle = AnalyticsBundleMapper.toBundle(navEvent)
                        fragment.eventRepository.trackNewGA4Events(bundle)
                      }
                    }
                  }
                }
              }
            }
            NavigationSource.PROFILE -> {
              val flow = persistence.get("CURRICULUM_EVENTS") as CurriculumFlow?
              if (flow != null) {
                val screens = flow.screens
                if (screens != null) {
                  val curriculum = screens.curriculum
                  if (curriculum != null) {
                    val elements = curriculum.elements
                    if (elements != null) {
                      val navEvent = elements.modalTimeP2Button
                      if (navEvent != null) {
                        val bundle = AnalyticsBundleMapper.toBundle(navEvent)
                        fragment.eventRepository.trackNewGA4Events(bundle)
                      }
                    }
                  }
                }
              }
            }
            NavigationSource.SEARCH -> {
              val flow = persistence.get("SEARCH_EVENTS") as SearchJobFlow?
              if (flow != null) {
                val screens = flow.screens
                if (screens != null) {
                  val search = screens.searchJobEvent
                  if (search != null) {
                    val elements = search.elements
                    if (elements != null) {
                      val navEvent = elements.modalTimeP2Button
                      if (navEvent != null) {
                        val bundle = AnalyticsBundleMapper.toBundle(navEvent)
                        fragment.eventRepository.trackNewGA4Events(bundle)
                      }
                    }
                  }
                }
              }
            }
            NavigationSource.SAVED_SEARCH -> {
              val flow = persistence.get("SAVED_SEARCHS_EVENTS") as SavedSearchFlow?
              if (flow != null) {
                val screens = flow.screens
                if (screens != null) {
                  val saved = screens.savedSearchs
                  if (saved != null) {
                    val elements = saved.savedSearchsElements
                    if (elements != null) {
                      val navEvent = elements.modalTimeP2Button
                      if (navEvent != null) {
                        val bundle = AnalyticsBundleMapper.toBundle(navEvent)
                        fragment.eventRepository.trackNewGA4Events(bundle)
                      }
                    }
                  }
                }
              }
            }
            else -> {}
          }
        }
        // The dialog is dismissed before navigating, so it closes on both paths, even if opening
        // the page fails.
        fragment.dismiss()
        if (fragment.isLpCheckoutEnabled) {
          fragment.bannerTracker.sendCrmEvent("app-banner-time", "app-banner-time")
          // Created lazily, so the reporter is built only if the catch block needs it.
          val errorReporter: Lazy<ErrorReporter> = lazy(ErrorReporterInitializer)
          val context = fragment.context
          try {
            var url: String? = null
            if (context != null) {
              url = context.getString(R.string.site_landing_page_checkout)
            }
            if (context != null) {
              val uri = Uri.parse(url)
              // Opens the URL with the generic VIEW action. If no app can handle it, startActivity
              // throws, and the error is reported instead of crashing the click.
              context.startActivity(Intent("android.intent.action.VIEW", uri))
            }
          } catch (exception: Exception) {
            errorReporter.value.report(exception)
          }
        } else {
          // Without the checkout flag, the login request dialog is shown on the host activity, and
          // nothing happens when hostActivity() returns null.
          val activity = fragment.hostActivity()
          activity?.showDialogFragment(LoginRequestScreen(), null)
        }
        return
      }
      1 -> {
        // Kind 1 expects (card binding, ResumeFragment, HiringProcessItem).
        val binding = primary as AbstractDetailContentBinding
        val fragment = secondary as ResumeFragment
        val item = extra as HiringProcessItem
        val content = binding.contentLayout
        val visibility = content.visibility
        val textView = binding.firstDescription
        // 0 is View.VISIBLE, so any other state, INVISIBLE included, counts as collapsed and a
        // click expands it. isVisible holds the state before the toggle.
        val isVisible = visibility == 0
        if (isVisible) {
          fragment.eventRepository.trackEvents("card-cvs-enviados", "toggle-off:colapsar-card")
          fragment.eventRepository.trackEvents("ct_Cv_Enviado_Collapse_Close")
          // Collapsed cards show description, and expanded ones show descriptionShadow, in the
          // same text view.
          textView.setText(item.description)
          content.gone()
        } else {
          fragment.eventRepository.trackEvents("card-cvs-enviados", "toggle-on:colapsar-card")
          fragment.eventRepository.trackEvents("ct_Cv_Enviado_Collapse_Open")
          textView.setText(item.descriptionShadow)
          content.visible()
        }
        val context = fragment.requireContext()
        // The icon is chosen from the old state: collapsing (the card was visible) shows the down
        // arrow, and expanding shows the up arrow.
        val iconRes = if (isVisible) R.drawable.ic_arrow_down_48px else R.drawable.ic_arrow_up_48px
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, iconRes)
        binding.primaryIcon.setImageDrawable(drawable)
        return
      }
      else -> {
        // Any kind other than 0 or 1 lands here and expects (CVSentView, ApplyTag, BaseActivity).
        val holder = primary as CVSentView
        val tag = secondary as ApplyTag
        val activity = extra as BaseActivity
        val context = holder.context
        val builder = Balloon.Builder(context)
        // 4 dp, converted to pixels by the builder.
        builder.setCornerRadius(4.0f)
        // The tooltip text is parsed as HTML, and a null tooltip gives an empty balloon instead of
        // failing.
        builder.setTextIsHtml(true)
        val tipText = tag.tooltip
        builder.setText(tipText ?: "")
        builder.setPaddingLeft(10)
        builder.setPaddingRight(10)
        // The balloon is half the screen width.
        builder.setWidthRatio(0.5f)
        builder.setTextSize(14.0f)
        // Touching outside dismisses the balloon, while a tap on it goes to the
        // SavedJobsClickHandler built below from the holder and activity.
        builder.setDismissWhenTouchOutside(true)
        val textContext = holder.context
        builder.setTextColor(androidx.core.content.ContextCompat.getColor(textContext, R.color.white))
        val backgroundContext = holder.context
        builder.setBackgroundColor(androidx.core.content.ContextCompat.getColor(backgroundContext, R.color.tundora))
        builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE)
        val clickHandler = CVSentView.SavedJobsClickHandler(holder, activity)
        builder.setOnBalloonClickListener(clickHandler)
        val balloon = builder.build()
        // The balloon is anchored above the clicked view, not above the holder.
        balloon.showAlignTop(view)
        return
      }
    }
  }
}
