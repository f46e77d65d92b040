package app.startup

/** The session's upgrade/receipt client under the name the profile screen looks it up by. */
typealias SessionRepository = app.session.SessionRepository
