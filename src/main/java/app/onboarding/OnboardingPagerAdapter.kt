package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as h0_2
import androidx.fragment.app.FragmentStatePagerAdapter as p0_2

class OnboardingPagerAdapter(fragmentManager: h0_2, private val fragments: List<Fragment>) :
    p0_2(fragmentManager) {

    /**
     * Position must lie in 0 until getCount(), otherwise the list lookup throws.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    fun getFragment(position: Int): Fragment = fragments[position]
}
