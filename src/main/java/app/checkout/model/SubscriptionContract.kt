package app.checkout.model

/**
 * The subscription's contract term (id, version, label and link content): the same consent-term
 * shape the charged-apply checkout reads.
 */
typealias SubscriptionContract = com.melratra.app.feature.taltevo.checkout.domain.ZentaLixContract
