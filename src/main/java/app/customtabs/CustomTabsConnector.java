package app.customtabs;

import android.content.ComponentName;
import android.net.Uri;
import android.os.RemoteException;

import q.d_2$a;

/**
 * Client and session are static, so one connection serves every caller in the process.
 */
public final class CustomTabsConnector extends q.d_2
{
    public static q.c_2 client;
    public static q.e_2 session;

    @Override
    public final void a(d_2$a client)
    {
        // Stored before createSession, which reads the client.
        CustomTabsConnector.client = client;
        try {
            client.a.U();
        } catch (RemoteException e) {
            // A failed remote call is ignored.
        }
        createSession();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName)
    {
    }

    public static void mayLaunchUrl(Uri uri) {
        // Creates the session lazily; with no client or a failed creation the call does nothing.
        if (session == null) {
            createSession();
        }
        q.e_2 session = CustomTabsConnector.session;
        if (session != null) {
            try {
                ((b.b_2) session.b).A((b.a_2) session.c, uri);
            } catch (RemoteException e) {
                // A failed remote call is ignored.
            }
        }
    }

    public static void createSession()
    {
        if (session == null) {
            q.c_2 client = CustomTabsConnector.client;
            if (client != null) {
                b.b_2 service = client.a;
                q.b_2 callback = new q.b_2();
                boolean created;
                try {
                    created = service.y(callback);
                } catch (RemoteException e) {
                    created = false;
                }
                // The session stays null when creation fails or throws, so a later call tries
                // again.
                session = created ? new q.e_2(service, callback, client.b) : null;
            }
        }
    }
}
