package com.melratra.app.feature.payment.view

import android.widget.Button
import app.databinding.RegisterSuccessBaseBinding

/** The success layout's "see jobs" button (id btnGoToJobs). */
val RegisterSuccessBaseBinding.goToJobsButton: Button get() = btnGoToJobs
