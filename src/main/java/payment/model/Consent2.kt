package payment.model

/** The accepted consent sent with a receipt. */
typealias Consent2 = Consent
