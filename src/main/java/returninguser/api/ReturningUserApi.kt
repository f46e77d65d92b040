package returninguser.api

import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.auth.domain.CandidatePayload
import com.melratra.app.feature.returninguser.view.domain.ActiveReturningUserBFF
import com.melratra.app.feature.returninguser.view.domain.ReturningUserBFF

import retrofit2.Response as x_2

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f
import retrofit2.http.POST as o_2

interface ReturningUserApi {

    /**
     * The wrapper's body is nullable, so callers must null-check it.
     */
    @f(value = "bff-candidate-onboarding/v1/inactive")
    fun getInactiveReturningUser(): ObservableRequestFlow<x_2<ReturningUserBFF?>>

    @o_2("bff-candidate-onboarding/v1/inactive/activate")
    fun activateReturningUser(@a_2 data: CandidatePayload): ObservableRequestFlow<x_2<ActiveReturningUserBFF?>>

}
