package app.home.menu

import app.benefits.ResumeFragment
import app.callback.BasePresenter
import app.di.ServiceLocator
import app.profile.model.UserPlan
import app.profile.model.UserSession

/** Presenter of the home's activity-resume card: tells whether the user's plan opens its details. */
class HomeMenuViewModel : BasePresenter<ResumeFragment>() {

    private val userSession: UserSession by lazy { ServiceLocator.get(UserSession::class.java) }

    /** True for any paid plan; the free plan sees the card's details locked behind a link. */
    fun hasAccess(): Boolean = userSession.plan != UserPlan.FREE
}
