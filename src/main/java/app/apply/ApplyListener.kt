package app.apply

/**
 * Told how an apply went on, for the follow-up the screen shows. After the daily apply count is
 * updated, a regular user gets the success follow-up and a user of the new plan the other one.
 */
interface ApplyListener {
    fun onApplySuccess()

    fun onApplyFailed()

    fun onRegularUser() = onApplySuccess()

    fun onNewMelratraPlanUser() = onApplyFailed()
}
