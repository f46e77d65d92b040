/*
 * Feeds a ViewPager one page per fragments entry, casting each Dismissible to Fragment and titling
 * page n with titles[n], so titles needs at least as many entries as fragments.
 */
package app.calvilia.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.image.request.Dismissible

class ResumeTabsAdapter(
    manager: FragmentManager,
    val fragments: List<Dismissible>,
    val titles: List<String>
) : FragmentPagerAdapter(manager) {

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position] as Fragment
}
