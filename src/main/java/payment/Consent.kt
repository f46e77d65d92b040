package payment

/** The accepted consent sent with a checkout body. */
typealias Consent = payment.model.Consent
