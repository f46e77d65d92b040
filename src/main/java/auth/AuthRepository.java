/*
 * Runs the app's authorization calls against AuthApi through the ApiClient base class. login sends
 * a sign-in with a fresh PKCE verifier and an S256 challenge, then maps the response through an
 * AuthorizationCodeExchange that holds the same verifier. exchangeAuthorizationCode trades the
 * returned code for tokens and stores them in the UserSession obtained from ServiceLocator.
 * saveAuthorization stores tokens that a sign-in answer already carries, and
 * requestPasswordlessLogin asks for a passwordless code. Every call is built from getEndpoint(),
 * bound with setRepository(this) and scheduled before any RxJava wrapping.
 */
package auth;

import com.melratra.app.api.observable.DispatchCallback;
import com.melratra.app.feature.auth.domain.Authorization;
import com.melratra.app.feature.auth.domain.LoginPayload;
import com.melratra.app.feature.auth.domain.PasswordlessLoginCodeRequestPayload;
import com.melratra.app.feature.auth.domain.Token;
import com.melratra.app.feature.config.domain.Services;

import app.api.ApiClient;
import app.auth.StateProvider;
import app.di.ServiceLocator;
import app.image.request.HashUtils;
import app.profile.model.UserSession;

import io.reactivex.internal.functions.Functions;

import java.util.UUID;

import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableMap;

import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleMap;

public final class AuthRepository extends ApiClient<AuthApi> {
    /**
     * Stores tokens only when the body exists and holds both an access token and a refresh token.
     * If any of these is missing, the session is left unchanged and no error is raised.
     */
    public static void saveAuthorization(Response<Authorization> response) {
        Token token = new Token();
        if (response.body() != null
                && response.body().getAccessToken() != null
                && response.body().getRefreshToken() != null) {
            token.setAccessToken(response.body().getAccessToken());
            token.setRefreshToken(response.body().getRefreshToken());
            ServiceLocator.get(UserSession.class).updateToken(token);
        }
    }

    /**
     * The PKCE step after a sign-in: the answer's code is exchanged, with the verifier whose
     * challenge was sent, for the session's tokens (POST user-auth-api/v2/device/refresh_token,
     * grant_type authorization_code); the tokens are kept in the session.
     */
    public final Single<Response<Token>> exchangeAuthorizationCode(Response<Authorization> response, String codeVerifier) {
        com.melratra.app.feature.auth.domain.TokenPayload payload = new com.melratra.app.feature.auth.domain.TokenPayload();
        payload.setGrantType("authorization_code");
        // The code is taken from the sign-in response through the ApiClient helper mapResponse.
        // codeVerifier must be the plain string whose SHA-256 challenge was sent with that
        // sign-in.
        payload.setCode(mapResponse(response).getCode());
        payload.setCodeVerifier(codeVerifier);
        payload.setClientId("YOUR_CLIENT_ID");
        payload.setRedirectUri("com.example.app://authorize-callback");
        Observable<Response<Token>> call = ((AuthApi) getEndpoint()).refreshToken(payload).setRepository(this).schedule();
        // singleOrError fails the Single if the scheduled call emits no item or more than one. The
        // token is stored only when the body holds both tokens; otherwise the response still
        // passes through unchanged.
        return call.singleOrError().doOnSuccess(tokenResponse -> {
            Token token = tokenResponse.body();
            if (token != null && token.getAccessToken() != null && token.getRefreshToken() != null) {
                ServiceLocator.get(UserSession.class).updateToken(token);
            }
        });
    }

    public final SingleMap requestPasswordlessLogin(String email) {
        PasswordlessLoginCodeRequestPayload passwordlessLoginCodeRequestPayload = new PasswordlessLoginCodeRequestPayload(email);

        Single apiCall = ((AuthApi)getEndpoint()).
                requestPasswordlessCode(passwordlessLoginCodeRequestPayload).setRepository(this).schedule_3();
        // The scheduled Single is mapped through a DispatchCallback built with 3 and this
        // repository, and the caller gets the mapped Single.
        DispatchCallback callback = new DispatchCallback(3, this);
        return new SingleMap<>(apiCall, callback);
    }

    public final ObservableMap login(LoginPayload loginPayload) {
        // Each call makes a fresh random verifier. Only its SHA-256 hash travels in the sign-in
        // payload, and the method S256 names that hash.
        String codeVerifier = HashUtils.randomString();
        String codeChallenge = HashUtils.sha256(codeVerifier);

        ServiceLocator.get(StateProvider.class);
        // The state is a random UUID without dashes
        String state = UUID.randomUUID().toString().replace("-", "");
        // The fluent setters fill the OAuth authorization-code fields on the caller's payload
        // object, which is changed in place.
        loginPayload.setResponseType("code").setClientId("YOUR_CLIENT_ID").setRedirectUri("com.example.app://authorize-callback").setState(state)
                .setCodeChallenge(codeChallenge).setCodeChallengeMethod("S256");

        Observable observable = ((AuthApi) getEndpoint()).signIn(loginPayload).setRepository(this).
                schedule();
        // Both lifecycle hooks do nothing, so the wrapper passes subscription and disposal through
        // unchanged.
        io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> onSubscribe = Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        ObservableDoOnLifecycle lifecycle = new ObservableDoOnLifecycle<>(observable, onSubscribe, emptyAction);
        // The mapper keeps this repository and the verifier generated above, so that verifier
        // stays paired with this sign-in's responses.
        AuthorizationCodeExchange mapper = new AuthorizationCodeExchange(this, codeVerifier);
        return new ObservableMap<>(lifecycle, mapper);
    }

    @Override
    public final String[] getServiceConfig() {
        return Services.USER_AUTH_ARRAY;
    }

    public final class AuthState {

    }
}
