package app.databinding

/** Binding of the payment success layout (activity_register_payment_success). */
typealias RegisterSuccessBaseBinding = JobFilterPresenter
