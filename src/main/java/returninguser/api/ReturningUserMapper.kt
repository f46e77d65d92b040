package returninguser.api

import com.melratra.app.feature.returninguser.view.domain.ReturningUserBFF

import retrofit2.Response as x_2

class ReturningUserMapper (private val service: ReturningUserService) :
    Function1<x_2<ReturningUserBFF?>, ReturningUserBFF?> {
    /**
     * Same delegation as ActiveReturningUserMapper, typed for the inactive-user body.
     */
    override fun invoke(receivedResponse: x_2<ReturningUserBFF?>): ReturningUserBFF? {
       return service.mapResponse(receivedResponse)
   }

}
