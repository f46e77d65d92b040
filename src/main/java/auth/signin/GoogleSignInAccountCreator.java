/*
 * Rebuilds a GoogleSignInAccount from a Parcel written as a sequence of tagged fields. Each field
 * starts with an int whose low 16 bits, kept by the char cast, give the field id. The id decides
 * which local receives the value. The locals are then passed to the constructor in id order.
 * Reading stops when the parcel position reaches m, the value taken at the start, and
 * SafeParcelReader.f is called with m before construction.
 */
package auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList = null;
        int m = SafeParcelReader.m(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        Uri uri = null;
        long j = 0;
        int i = 0;
        // If an id appears twice, the value read last wins. Ids that never appear leave their
        // locals null or zero, so the constructor gets those defaults.
        while (parcel.dataPosition() < m) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.i(readInt, parcel);
                    break;
                case 2:
                    str = SafeParcelReader.c(readInt, parcel);
                    break;
                case 3:
                    str2 = SafeParcelReader.c(readInt, parcel);
                    break;
                case 4:
                    str3 = SafeParcelReader.c(readInt, parcel);
                    break;
                case 5:
                    str4 = SafeParcelReader.c(readInt, parcel);
                    break;
                case 6:
                    uri = SafeParcelReader.b(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.c(readInt, parcel);
                    break;
                case 8:
                    j = SafeParcelReader.j(readInt, parcel);
                    break;
                case 9:
                    str6 = SafeParcelReader.c(readInt, parcel);
                    break;
                case 10:
                    arrayList = SafeParcelReader.e(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.c(readInt, parcel);
                    break;
                case 12:
                    str8 = SafeParcelReader.c(readInt, parcel);
                    break;
                // Ids outside 1 to 12 are handed to SafeParcelReader.l together with their header
                // instead of being stored.
                default:
                    SafeParcelReader.l(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.f(m, parcel);
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
