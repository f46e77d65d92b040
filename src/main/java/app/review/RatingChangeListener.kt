/*
 * Keeps the dialog's save button enabled only while the rating is above zero.
 */
package app.review

import android.widget.RatingBar

class RatingChangeListener(private val owner: ReviewAppDialog) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        owner.binding.saveButton.isEnabled = rating > 0
    }
}
