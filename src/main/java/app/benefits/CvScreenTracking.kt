package app.benefits

import com.melratra.app.analytics.EventsRepository

/** Screen-scoped tracking of the "CV not seen yet" page: screen.subscription().click(label). */
class CvScreenTracker(private val events: EventsRepository, private val screenName: String) {
    fun subscription(): CvScreenTracker = this

    /** A click on [label], sent as a "clique" action of this screen. */
    fun click(label: String) {
        events.trackEvents("clique", label, screenName)
    }
}

internal val NotVisualizationCvFragment.screen: CvScreenTracker
    get() = CvScreenTracker(presenter.eventsRepository, "transparencia_seu-cv-ainda-nao-foi-visto")
