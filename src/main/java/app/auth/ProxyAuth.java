/*
 * Holds the proxy Api entry, built once during static initialisation from ProxyClientBuilder and a
 * new client key.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

public final class ProxyAuth
{
	public static final Api<NoOptions> PROXY_API;

	static {
		Api.ClientKey<pc.a_2> clientKey = new Api.ClientKey<>();
		ProxyClientBuilder clientBuilder = new ProxyClientBuilder();
		PROXY_API = new Api<>("Auth.PROXY_API", clientBuilder, clientKey);
	}
}
