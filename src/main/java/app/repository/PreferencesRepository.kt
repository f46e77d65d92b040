package app.repository

/** The upgrade-content client, as the home screen's pending-purchase check names it. */
typealias PreferencesRepository = app.payment.repository.ProfileRepository
