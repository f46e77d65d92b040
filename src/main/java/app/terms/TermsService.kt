package app.terms

/** The returning-user screen checks a changed e-mail through the candidate validation client. */
typealias TermsService = registration.UserValidationRepository
