package com.melratra.app.feature.payment.view

import android.widget.Button
import app.databinding.RegisterSuccessBaseBinding
import app.profile.model.UserSession

/** The success layout's "see jobs" button (id btnGoToJobs). */
val RegisterSuccessBaseBinding.goToJobsButton: Button get() = btnGoToJobs

/** True once the user has a resume: the success screen then offers the jobs, else the profile. */
fun UserSession.isLoaded(): Boolean = hasResume()
