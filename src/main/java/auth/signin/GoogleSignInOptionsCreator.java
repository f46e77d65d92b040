/*
 * Rebuilds GoogleSignInOptions from a tagged-field Parcel, using the same loop pattern as the
 * account creator. Field 1 is an int, 3 an Account, 4 to 6 booleans, and 7, 8 and 10 strings.
 * Fields 2 and 9 are lists built with the Scope and SignInOptionsExtension creators. The extension
 * list is not passed as read: it goes through GoogleSignInOptions.j first.
 */
package auth.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import auth.extension.SignInOptionsExtension;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int m = SafeParcelReader.m(parcel);
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        Account account = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // The field id comes from the low 16 bits of each header int. If an id repeats, the last
        // value wins; absent ids leave null, zero or false.
        while (parcel.dataPosition() < m) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.i(readInt, parcel);
                    break;
                case 2:
                    arrayList = SafeParcelReader.e(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.b(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.g(readInt, parcel);
                    break;
                case 5:
                    z2 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 6:
                    z3 = SafeParcelReader.g(readInt, parcel);
                    break;
                case 7:
                    str = SafeParcelReader.c(readInt, parcel);
                    break;
                case 8:
                    str2 = SafeParcelReader.c(readInt, parcel);
                    break;
                case 9:
                    arrayList2 = SafeParcelReader.e(parcel, readInt, SignInOptionsExtension.CREATOR);
                    break;
                case 10:
                    str3 = SafeParcelReader.c(readInt, parcel);
                    break;
                // Ids outside 1 to 10 are handed to SafeParcelReader.l with their header and are
                // not stored.
                default:
                    SafeParcelReader.l(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.f(m, parcel);
        // Arguments follow field id order from 1 to 10, with field 9 replaced by the result of j.
        return new GoogleSignInOptions(i, arrayList, account, z, z2, z3, str, str2, GoogleSignInOptions.j(arrayList2), str3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
