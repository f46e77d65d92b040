/*
 * Serializable job-ad notification subscription. The constructor takes a single optional state and
 * city and wraps each into an array. It stores the salary range and the role, profile and
 * candidate references. Both notification flags start true.
 */
package com.melratra.app.feature.register.domain

import com.melratra.app.feature.register.domain.CandidateInfo.Location.City
import com.melratra.app.feature.register.domain.CandidateInfo.Location.State
import com.melratra.app.feature.register.domain.CandidateInfo.Salary
import java.io.Serializable

class NotificationsJobAds(
    internal var name: String,
    internal var keyword: String,
    states: State?,
    cities: City?,
    salaryRange: Salary?,
    role: Role,
    profile: Profile,
    candidate: Candidate
) : Serializable {
    /**
     * Built here with zero or one element: empty when the constructor argument is null.
     */
    internal val states: Array<State>
    internal val cities: Array<City>
    /**
     * The null initializer is replaced in `init` by the constructor argument.
     */
    internal var salaryRange: Salary? = null
    internal var role: Role
    internal var profile: Profile
    internal var candidate: Candidate
    /**
     * These flags are not constructor parameters, so they change only through their setters.
     */
    internal var dailyNotification = true
    internal var salaryNegotiable = true

    init {
        // A null state gives an empty array, so readers can iterate without a null check.
        this.states = if (states != null) arrayOf(states) else arrayOf()
        this.cities = if (cities != null) arrayOf(cities) else arrayOf()
        this.salaryRange = salaryRange
        this.role = role
        this.profile = profile
        this.candidate = candidate
    }

    /**
     * The nested classes implement `Serializable` because a non-serializable field would make Java
     * serialization of the outer object throw `NotSerializableException`.
     */
    class Role(internal var id: Long?) : Serializable

    class Profile(internal var id: Long?) : Serializable

    class Candidate(internal var id: Long?) : java.io.Serializable
}
