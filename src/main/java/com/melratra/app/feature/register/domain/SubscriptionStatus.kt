/*
 * Holds a subscription status as the raw string it was given.
 */
package com.melratra.app.feature.register.domain

class SubscriptionStatus(val status: String)
