/*
 * Client factory that GoogleSignInApi registers for its sign-in Api. buildClient passes each
 * argument, with GoogleSignInOptions as the options type, unchanged to a new h_2.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

import zb.h_2;

public final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder<h_2, GoogleSignInOptions> {
    @Override
    public final h_2 buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                   GoogleSignInOptions options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
                                   com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedCallback) {
        // No checks or defaults are applied, so null options or callbacks reach h_2 as given.
        return new h_2(context, looper, clientSettings,
                options, callbacks, failedCallback);
    }
}
