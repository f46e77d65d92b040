package app.competitiveness2

import app.competitiveness.ClickableItem
import app.di.ServiceLocator
import com.melratra.app.analytics.EventsRepository

/**
 * The job detail's answer to a tap on a competitiveness block (position, compatibility,
 * candidates): the tap is tracked as a click on [element] that opens [modal].
 */
class CompetitivenessCallbacks(val fragment: JobDetailFragment) : ClickableItem {
    override fun track(element: String, modal: String) {
        ServiceLocator.get(EventsRepository::class.java).trackEvents(modal, "clique:$element")
    }
}
