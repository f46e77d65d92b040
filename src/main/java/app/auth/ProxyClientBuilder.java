/*
 * Client factory for ProxyAuth's Api. buildClient forwards the context, looper, settings, the
 * empty NoOptions value and both callbacks to the pc.a_2 constructor.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class ProxyClientBuilder extends Api.AbstractClientBuilder<pc.a_2, NoOptions> {

    @Override
    public final pc.a_2 buildClient(Context context, Looper looper, ClientSettings clientSettings,
                    NoOptions options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
                    com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedCallback) {
        // Each call builds a new client, and nothing is cached here.
        return new pc.a_2(context, looper, clientSettings,
                options, callbacks, failedCallback);
    }
}
