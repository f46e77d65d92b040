/*
 * Empty options marker for Api entries that take no configuration, as ProxyAuth's does.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

public final class NoOptions implements Api.ApiOptions {
}
