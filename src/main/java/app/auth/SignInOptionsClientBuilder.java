/*
 * Client factory typed on the deprecated GoogleSignInApi.SignInOptions. buildClient hands all its
 * arguments unchanged to a new qc.e_2.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInOptionsClientBuilder extends Api.AbstractClientBuilder<qc.e_2, GoogleSignInApi.SignInOptions> {

    @Override
    public final qc.e_2 buildClient(Context context, Looper looper, ClientSettings clientSettings,
                    GoogleSignInApi.SignInOptions options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
                    com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedCallback) {
        // The options object is passed as received, so a null value is not replaced by
        // DEFAULT_OPTIONS here.
        return new qc.e_2(context, looper, clientSettings,
                options, callbacks, failedCallback);
    }
}
