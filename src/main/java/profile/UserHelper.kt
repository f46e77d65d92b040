package profile

/** The signed-in user's session under the name the launch providers import. */
typealias UserHelper = app.profile.model.UserSession
