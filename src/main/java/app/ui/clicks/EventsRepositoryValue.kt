package app.ui.clicks

import com.melratra.app.analytics.EventsRepository

/**
 * The click dispatchers read screens' events repositories as `.value`, from when they were lazies;
 * most screens now hold the repository itself, which this hands back unchanged.
 */
val EventsRepository.value: EventsRepository get() = this
