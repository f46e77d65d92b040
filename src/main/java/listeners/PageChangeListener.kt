package listeners

import androidx.viewpager.widget.ViewPager

/** Page listener that only hears which page got selected. */
class PageChangeListener(private val onPageSelected: (Int) -> Unit) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
