package app.benefits

// Names the saved-searches card (SavedSearchHomeFragment) uses.

/** What the card's view model reports to the card. */
sealed class SavedSearchHomeAction {
    /** The user's saved searches arrived. */
    object OnSuccess : SavedSearchHomeAction()
}

/** The card's event names. */
object EventsVacancy {
    /** The user reached the job alerts (saved searches) of the home screen. */
    const val BUTTON_SAVE_JOB_ALERT_ACCESS = "ct_Acesso_Alerta_Vagas_Home"
}
