/*
 * Run by the course card's button, it has the fragment's presenter load the education durations
 * again, reporting to DurationListener(owner, 1).
 */
package com.melratra.app.feature.user.view

import app.curriculum.DurationListener
import app.profile.callbacks.ProfessionalExperiencePresenter

class ProfileRefreshAction(private val owner: ProfileFragment) : () -> Unit {

    override fun invoke() {
        (owner.presenter as ProfessionalExperiencePresenter)
            .loadEducationDurations(DurationListener(owner, 1))
    }
}
