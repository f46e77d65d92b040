package app.launch

import app.profile.model.UserSession

/** A signed-in user whose registration stopped before the resume was created. */
fun UserSession.isRegistrationIncomplete(): Boolean = !hasResume()
