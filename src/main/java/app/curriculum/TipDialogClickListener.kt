/*
 * Handles clicks on the profile screen's tip controls: type 0 opens or adds experience for the
 * curriculum, type 1 adds experience, and every other value builds and shows the profile
 * completion tip dialog. For that dialog, a layout is inflated, its views are stored in fields of
 * the lazily obtained holder, and they are filled from values cached on that holder: emoji, title,
 * percentage, colours and deep links. The percentage is parsed twice, once for the label and once
 * for colour and progress. The deep-link containers get click listeners and are shown or hidden
 * depending on whether their labels are non-empty.
 */
package app.curriculum

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.image.request.montserratMedium
import app.image.request.nunitoBold
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.ProfileFragment
import app.curriculum.ActionClickListener
import app.curriculum.ParserClickListener

class TipDialogClickListener(private val fragment: ProfileFragment, private val tipType: Int) :
	View.OnClickListener {

	override fun onClick(v: View?) {
		when (tipType) {
			0 ->
				fragment.openExperienceOrAdd(fragment.curriculum)
			1 ->
				fragment.addExperience()
			else -> {
				// Shows the profile completion tip dialog
				val dialog = fragment.viewConfigLazy.value
				val anchor = fragment.binding.progressButton
				// With no context on the holder, the click does nothing.
				val context = dialog.context ?: return
				// With no parent, the root view's layout attributes are not applied.
				val view = LayoutInflater.from(context).inflate(R.layout.dialog_profile_tip, null)
				// These fields must be set before the assignments below, which read the views back
				// from the holder.
				dialog.titleTextView = view.findViewById<TextView>(R.id.titleTip)
				dialog.emojiTextView = view.findViewById<TextView>(R.id.emojiTextView)
				dialog.subtitleTextView = view.findViewById<TextView>(R.id.subtitleTip)
				dialog.primaryDeepLinkTip = view.findViewById<TextView>(R.id.primaryDeepLinkTip)
				dialog.secondDeepLinkTip = view.findViewById<TextView>(R.id.secondDeepLinkTip)
				dialog.primaryDeepLinkContainer = view.findViewById<ConstraintLayout>(R.id.primaryDeepLinkTipContainer)
				dialog.secondDeepLinkContainer = view.findViewById<ConstraintLayout>(R.id.secondDeepLinkTipContainer)
				dialog.tipContainer = view.findViewById<ConstraintLayout>(R.id.containerDeepLink)
				dialog.progressBar = view.findViewById<ProgressBar>(R.id.percentageFill)
				dialog.percentageTextView = view.findViewById<TextView>(R.id.textPercentageFill)
				val builder = AlertDialog.Builder(context, R.style.DialogStyle).setView(view)
				// getLocationOnScreen puts the anchor's x at index 0 and its y at index 1.
				val location = IntArray(2)
				anchor.getLocationOnScreen(location)
				// This replaces any dialog already stored on the holder.
				dialog.alertDialogCongratulations = builder.create()
				ConstraintLayout.LayoutParams(
					ConstraintLayout.LayoutParams.WRAP_CONTENT,
					ConstraintLayout.LayoutParams.WRAP_CONTENT
				).leftMargin = location[1]
				dialog.alertDialogCongratulations.show()
				val attributes = dialog.alertDialogCongratulations.window?.attributes
				dialog.alertDialogCongratulations.window?.setBackgroundDrawableResource(android.R.color.transparent)
				// With BOTTOM|END gravity, these are pixel offsets: 250 up from the bottom edge
				// and 14 in from the end edge.
				attributes?.y = 250
				attributes?.x = 14
				dialog.alertDialogCongratulations.window?.setGravity(Gravity.BOTTOM or Gravity.END)
				// Writing the attributes back is what applies the offsets and gravity to the
				// window that is already showing.
				dialog.alertDialogCongratulations.window?.attributes = attributes
				dialog.emojiTextView.text = dialog.emojiCache
				dialog.titleTextView.text = dialog.titleCache

				val percentageTextView = dialog.percentageTextView
				// A numeric value is truncated, so 72.6 gives 72. A failed parse gives the Double
				// 0.0, so the label reads "0.0%".
				val percentage: Number = try {
					dialog.percentageCache.toDouble().toInt()
				} catch (e: Exception) {
					null
				} ?: 0.0
				val percentageText = SpannableStringBuilder()
				val boldSpan = StyleSpan(Typeface.BOLD)
				// Both spans start at 0 and end after the percentage line. With an exclusive end,
				// the "filled" text appended later is neither bold nor enlarged.
				val boldStart = percentageText.length
				// Draws the number 1.3 times the view's text size.
				val sizeSpan = RelativeSizeSpan(1.3f)
				val sizeStart = percentageText.length
				percentageText.append("$percentage%\n")
				percentageText.setSpan(sizeSpan, sizeStart, percentageText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				percentageText.setSpan(boldSpan, boldStart, percentageText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				percentageTextView.text = percentageText.append(percentageTextView.context?.getText(R.string.txt_filled))
				percentageTextView.typeface = montserratMedium

				val subtitleTextView = dialog.subtitleTextView
				val subtitleText = SpannableStringBuilder()
				val subtitleSpan = StyleSpan(Typeface.BOLD)
				val subtitleStart = subtitleText.length
				// The whole subtitle string is covered by one bold span.
				subtitleText.append(subtitleTextView.context?.getString(R.string.txt_voce_ainda_pode))
				subtitleText.setSpan(subtitleSpan, subtitleStart, subtitleText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				subtitleTextView.text = subtitleText
				subtitleTextView.typeface = nunitoBold

				val colorTextView = dialog.percentageTextView
				// Same parse again, but with an Int fallback of 0, so the colour check and the
				// progress bar get a whole number.
				val percentageValue = try {
					dialog.percentageCache.toDouble().toInt()
				} catch (e: Exception) {
					null
				} ?: 0
				// Up to 90% the default text color is used
				colorTextView.setTextColor(
					if (percentageValue in 0..90) ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tundora))
					else dialog.completeColor
				)

				// A missing pair or a null label shows empty text.
				dialog.primaryDeepLinkTip.text = dialog.primaryDeepLink?.first ?: ""
				dialog.secondDeepLinkTip.text = dialog.secondDeepLink?.first ?: ""
				// Reuses the value parsed above, so a non-numeric percentageCache gives 0.
				dialog.progressBar.progress = percentageValue
				dialog.progressBar.progressTintList = dialog.progressCache
				// The listeners are attached even to containers that are hidden below.
				dialog.primaryDeepLinkContainer.setOnClickListener(ParserClickListener(3, dialog))
				dialog.secondDeepLinkContainer.setOnClickListener(ActionClickListener(7, dialog))

				// A null pair, a null label or an empty label all count as no link.
				val hasPrimaryDeepLink = (dialog.primaryDeepLink?.first?.length ?: 0) > 0
				val hasSecondDeepLink = (dialog.secondDeepLink?.first?.length ?: 0) > 0
				// If only the second link exists, the final branch hides the primary container.
				if (!hasPrimaryDeepLink && !hasSecondDeepLink) {
					// With no labels, the whole tip container is hidden, including both links.
					dialog.tipContainer.gone()
				} else if (hasPrimaryDeepLink && !hasSecondDeepLink) {
					// Only the primary link exists: the second container is hidden, and the tip
					// container keeps its inflated visibility.
					dialog.secondDeepLinkContainer.gone()
				} else {
					if (hasPrimaryDeepLink) dialog.primaryDeepLinkContainer.visible() else dialog.primaryDeepLinkContainer.gone()
					dialog.secondDeepLinkContainer.visible()
					// Only this branch explicitly makes the tip container visible.
					dialog.tipContainer.visible()
				}
			}
		}
	}
}
