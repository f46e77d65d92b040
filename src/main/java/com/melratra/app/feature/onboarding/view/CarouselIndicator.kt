/*
 * Draws one dot per ViewPager page in a horizontal row, giving the selected page the filled
 * drawable and every other page the empty one. attachPager registers a selection listener, then,
 * only if the pager already has an adapter, reads its page count, loads both drawables and
 * rebuilds the child views. Later selections repaint the dots through the shared dots list and
 * drawable fields. setPager is attachPager with the default drawables.
 */
package com.melratra.app.feature.onboarding.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import br.com.melratra.app.vagas.empregos.R

class CarouselIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Page count from the adapter at attach time; it bounds both the build loop and the repaint
     * loop.
     */
    private var dotCount = 0
    private var filledDot : Drawable? = null
    private var emptyDot : Drawable? = null
    private lateinit var viewPager : ViewPager
    private lateinit var dots : ArrayList<ImageView>

    /**
     * Turns the three-method listener into one lambda; scroll callbacks are ignored, so dots
     * change only when a page is selected.
     */
    private fun ViewPager.addPageChangeListener(onPageChange: (pos: Int) -> Unit) {
        this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageSelected(pos: Int) {
                onPageChange.invoke(pos)
            }
        })
    }

    fun setPager(pager: ViewPager) {
        attachPager(
            pager,
            R.drawable.indicator_dot_filled,
            R.drawable.indicator_dot_empty
        )
    }


    fun attachPager(pager: ViewPager, @DrawableRes filledRes : Int,@DrawableRes emptyRes : Int) {

        // Each call adds another listener. The lambda reads dotCount, dots and the drawables when
        // it fires, so it uses the values from the latest attachment.
        pager.addPageChangeListener { selectedPos ->
            for (i in 0 until dotCount) {
                dots[i].setImageDrawable(if (i == selectedPos) filledDot else emptyDot)
            }
        }
        // will be called on setCurrentItem programmatically too
        viewPager = pager
        // With no adapter, nothing is rebuilt and the existing dots stay as they are.
        pager.adapter?.let {
            dotCount = it.count
            dots = arrayListOf()
            filledDot = ContextCompat.getDrawable(context, filledRes)
            emptyDot = ContextCompat.getDrawable(context, emptyRes)
            // Clears earlier dots so that reattaching does not add a second row.
            removeAllViews()
            // Converts 10dp to pixels. At density 2.0 this gives 20px per dot, and the 5dp margin
            // below gives 10px.
            val dotSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                resources.displayMetrics
            ).toInt()
            val dotMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                resources.displayMetrics
            ).toInt()

            repeat(dotCount) { index ->
                val dot = ImageView(context)
                dot.setImageDrawable(if (index == viewPager.currentItem) filledDot else emptyDot)
                dot.tag = "DOT $index"
                val params = LayoutParams(dotSize, dotSize)
                // Margins go only between dots. With 3 dots, the first two get a right margin and
                // the last gets none.
                if (index != dotCount - 1)
                    params.rightMargin = dotMargin
                addView(dot, params)
                dots.add(dot)
            }
        }
    }
}
