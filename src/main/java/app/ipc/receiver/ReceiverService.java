/*
 * Client side of a Binder interface with one call, which sends a Bundle to another process and
 * gets an int back. Callers turn an IBinder into a ReceiverService with Stub.asInterface and then
 * call sendBundle. The same descriptor string is used for the local lookup and for the interface
 * token, so the receiving side must check against that exact string.
 */
package app.ipc.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {

    public static abstract class Stub extends Binder implements ReceiverService {
        public static final int FIRST_TRANSACTION = 0;

        /**
         * If an object implementing ReceiverService is registered locally under the descriptor, it
         * is returned as is and no parcels are used; otherwise the binder is wrapped in a Proxy. A
         * null binder throws NullPointerException at the lookup.
         */
        public static ReceiverService asInterface(IBinder binder) {
            ReceiverService receiverService;
            IInterface queryLocalInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) {
                receiverService = new Proxy(binder);
            } else {
                receiverService = (ReceiverService) queryLocalInterface;
            }
            return receiverService;
        }

        public static final class Proxy implements ReceiverService {
            public final IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int sendBundle(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The int 1 written before the bundle marks the bundle as present. A null
                    // bundle throws NullPointerException at writeToParcel, and the finally block
                    // still recycles both parcels.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int i = Stub.FIRST_TRANSACTION;
                    }
                    // readException rethrows any exception the remote side wrote into the reply,
                    // so the int below is read only from a successful reply.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    int sendBundle(Bundle bundle) throws RemoteException;
}
