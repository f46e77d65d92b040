package com.melratra.app.feature.user.domain

class ExperienceSorter {

    // Current experiences first, then by start date and end date, newest first.
    fun sortExperiences(experiences: List<Experience>): List<Experience> {
        // Under descending order, true sorts before false. sortedWith is stable, so full ties keep
        // their input order.
        return experiences.sortedWith(
            compareByDescending<Experience> { it.isCurrent() }
                .thenByDescending { it.dateInit }
                .thenByDescending { it.dateEnd },
        )
    }
}
