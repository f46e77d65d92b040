/*
 * Holds one process-wide Custom Tabs client and session in static fields. When the service
 * connects, the client is stored, a remote call is made on its service and a session is created.
 * mayLaunchUrl creates the session first if needed and passes the URI to the service through it.
 * Remote failures are swallowed, and a failed creation leaves the session null so a later call can
 * try again.
 */
package app.customtabs;

import android.content.ComponentName;
import android.net.Uri;
import android.os.RemoteException;

import q.d_2$a;

public final class CustomTabsConnector extends androidx.browser.customtabs.CustomTabsServiceConnection
{
    public static androidx.browser.customtabs.CustomTabsClient client;
    public static androidx.browser.customtabs.CustomTabsSession session;

    /**
     * The client must be stored before createSession runs, because createSession reads the static
     * field; a failed first remote call does not stop session creation.
     */
    @Override
    public final void a(d_2$a client)
    {
        CustomTabsConnector.client = client;
        try {
            client.a.U();
        } catch (RemoteException e) {
            // A failed remote call is ignored.
        }
        createSession();
    }

    /**
     * Disconnection leaves the static client and session as they are.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName)
    {
    }

    public static void mayLaunchUrl(Uri uri) {
        if (session == null) {
            createSession();
        }
        androidx.browser.customtabs.CustomTabsSession session = CustomTabsConnector.session;
        // Without a connected client no session exists, and the URI is silently skipped.
        if (session != null) {
            try {
                ((android.support.customtabs.ICustomTabsService) session.b).A((android.support.customtabs.ICustomTabsCallback) session.c, uri);
            } catch (RemoteException e) {
                // A failed remote call is ignored.
            }
        }
    }

    public static void createSession()
    {
        // Does nothing when a session already exists or no client is connected.
        if (session == null) {
            androidx.browser.customtabs.CustomTabsClient client = CustomTabsConnector.client;
            if (client != null) {
                android.support.customtabs.ICustomTabsService service = client.a;
                androidx.browser.customtabs.CustomTabsCallback callback = new androidx.browser.customtabs.CustomTabsCallback();
                boolean created;
                try {
                    created = service.y(callback);
                } catch (RemoteException e) {
                    created = false;
                }
                // Only a true result from the service yields a session; otherwise it stays null
                // and the next call retries.
                session = created ? new androidx.browser.customtabs.CustomTabsSession(service, callback, client.b) : null;
            }
        }
    }
}
