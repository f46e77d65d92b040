package returninguser.api

import com.melratra.app.feature.returninguser.view.domain.ActiveReturningUserBFF

import retrofit2.Response as x_2

class ActiveReturningUserMapper(private val service: ReturningUserService) :
    Function1<x_2<ActiveReturningUserBFF?>, ActiveReturningUserBFF?> {
    /**
     * Hands conversion to the service's mapResponse; this class only adapts it to Function1.
     */
    override fun invoke(receivedResponse: x_2<ActiveReturningUserBFF?>): ActiveReturningUserBFF? {
        return service.mapResponse(receivedResponse)
    }

}
