/*
 * Builds a row of RatingStar views from the MelratraRatingBar attributes when inflated, and marks
 * the first stars up to the initial rating as selected. After that it keeps an integer rating that
 * star clicks, onRatingSelected and setRating all update through setStarts, which also notifies
 * the optional change listener. The star count is fixed once init finishes, so every later index
 * must fall within it.
 */
package com.melratra.app.ui.components.melratra.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import br.com.melratra.app.vagas.empregos.R

open class RatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    RatingStar.OnStarClickListener {

    /**
     * Filled once in init, in order, so a star's position here equals the i passed to its
     * constructor.
     */
    val items: ArrayList<RatingStar> = ArrayList()

    /**
     * Count of selected stars: 0 or the initial attribute value after init, and index + 1 after
     * any setStarts call.
     */
    private var rating = 0
    private var ratingChangeListener: android.widget.RatingBar.OnRatingBarChangeListener? = null

    lateinit var container: LinearLayout

    // Selects every star up to the given index and reports the rating to the listener
    private fun setStarts(index: Int) {
        items[index].setIsSelected(true)
        // Starts at 1 for the clicked star and adds one per star before it, so index 2 gives
        // rating 3 and selects stars 0, 1 and 2; index must lie in items.indices or items[index]
        // throws.
        rating = 1

        for (i in items.indices) {
            if (i < index) rating++

            items[i].setIsSelected(i <= index)
        }
        // The RatingBar argument is null and fromUser is true, even when the change comes from
        // setRating.
        ratingChangeListener?.onRatingChanged(null, rating.toFloat(), true)
    }

    final override fun onStarClicked(index: Int) {
        setStarts(index)
    }

    /** A click on the star at index (see DispatchingClickListener kind 0). */
    fun onRatingSelected(index: Int) {
        onStarClicked(index)
    }

    init {
        inflate(context, R.layout.rating_bar, this)

        container = findViewById(R.id.mainLayout)
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                it,
                R.styleable.MelratraRatingBar,
                0, 0
            )

            // Stars are built only when the count attribute at index 1 is set and positive;
            // otherwise items stays empty and every later setStarts call throws.
            if (a.hasValue(1)) {
                val amount = a.getInt(1, 0)
                val hasTooltips = a.getBoolean(0, true)
                // The initial rating is stored without calling the listener; with rating 3 and 5
                // stars, stars 0 to 2 start selected.
                rating = a.getInt(2, 0)

                val currentRating = rating

                if (amount > 0) {
                    for (i in 0 until amount) {
                        // Each star gets this bar, which implements
                        // RatingStar.OnStarClickListener.
                        val star = RatingStar(context, hasTooltips, i, this)
                        star.setIsSelected(currentRating > i)
                        items.add(star)
                        container.addView(star)
                    }
                }
            }
            a.recycle()
        }
    }

    fun setOnRatingBarChangeListener(listener: android.widget.RatingBar.OnRatingBarChangeListener?) {
        this.ratingChangeListener = listener
    }

    fun getCurrentRating(): Int {
        return rating
    }

    /**
     * Takes a 1-based rating, so newRating must be between 1 and the star count; 0 would become
     * index -1.
     */
    fun setRating(newRating: Int) {
        setStarts(newRating - 1)
    }
}
