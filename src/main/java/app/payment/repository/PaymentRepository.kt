package app.payment.repository

/** The checkout's name for the client that sends purchase receipts. */
typealias PaymentRepository = app.session.SessionRepository
