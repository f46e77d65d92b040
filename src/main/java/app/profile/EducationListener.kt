/*
 * Callback interface notified with the Education entry that was selected.
 */
package app.profile

import com.melratra.app.feature.user.domain.Education

interface EducationListener {
    fun onEducationSelected(education: Education)
}
