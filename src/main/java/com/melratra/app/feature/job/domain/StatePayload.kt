/*
 * Names a state by id alone, as SearchJobPayload's optional states filter uses it.
 */
package com.melratra.app.feature.job.domain

data class StatePayload(val id : Long?)
