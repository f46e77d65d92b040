/*
 * Calls observeData on the held ResumeFragment with NavigationSource.HOME whenever invoked.
 */
package app.benefits

import app.base.NavigationSource

internal class ClickActionListener(val resumeFragment: ResumeFragment) : () -> Unit {
    override fun invoke() {
        resumeFragment.observeData(NavigationSource.HOME)
    }
}
