package app.repository

/** The receipt client, as the home screen's pending-purchase check names it. */
typealias SessionRepository = app.session.SessionRepository
