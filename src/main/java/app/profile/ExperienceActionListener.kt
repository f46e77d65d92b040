/*
 * Callback interface that receives an Experience to edit or delete.
 */
package app.profile

import com.melratra.app.feature.user.domain.Experience

interface ExperienceActionListener {
    fun onEdit(experience: Experience)
    fun onDelete(experience: Experience)
}
