/*
 * Rebuilds a SignInAccount from a tagged-field Parcel and stores only three ids: strings at 4 and
 * 8, and a nested GoogleSignInAccount at 7 built by that class's own CREATOR. Absent strings keep
 * their initial value and an absent account stays null. Every other id is handed to
 * SafeParcelReader.l.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = "";
        GoogleSignInAccount googleSignInAccount = null;
        String str2 = str;
        int m = SafeParcelReader.m(parcel);
        while (parcel.dataPosition() < m) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 4:
                    str = SafeParcelReader.c(readInt, parcel);
                    break;
                case 7:
                    googleSignInAccount = SafeParcelReader.b(parcel, readInt, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    str2 = SafeParcelReader.c(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.l(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.f(m, parcel);
        // Arguments follow the order field 4, field 7, field 8.
        return new SignInAccount(str, googleSignInAccount, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
