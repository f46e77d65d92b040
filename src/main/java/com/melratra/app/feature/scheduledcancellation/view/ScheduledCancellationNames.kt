package com.melratra.app.feature.scheduledcancellation.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.databinding.AppBarBinding
import app.databinding.TextButtonBinding
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.PlanCancellationBackEndEvents
import com.melratra.app.analytics.domain.PlanCancellationFlow

/** The cancellation layout's toolbar include. */
val TextButtonBinding.toolbar: AppBarBinding get() = includedLayout

val AppBarBinding.layoutToolbar: Toolbar get() = toolbar

/** The backend events tracked from the cancellation screen's clicks. */
fun PlanCancellationFlow.cancellationScreenClicks(): PlanCancellationBackEndEvents? = backendEvent

/** Tracks the GA4 "cancel-quit" event (the user left the cancellation screen), when configured. */
fun PlanCancellationBackEndEvents.cancelationScreenAbandoning() {
    val event = cancelQuit ?: return
    val bundle = Bundle()
    event.forEach { (key, value) -> bundle.putString(key, value) }
    AnalyticsManager.trackNewGA4Events(bundle)
}
