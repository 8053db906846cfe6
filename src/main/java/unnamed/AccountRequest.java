/*
 * Holds a version code, an Android account, an integer mode and a Google sign-in account, and
 * writes them into a Parcel as four numbered fields inside one header. CREATOR is the factory
 * Android looks up by that name to rebuild instances.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends ParcelableBase {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(3);
    public final int version;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int versionCode, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = versionCode;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader needs at the end, so the two calls must
        // stay paired around every field write.
        int beginHeader = DurationFactory.beginHeader(parcel, 20293);
        // An int is written as a header with field id 1 and size 4, then the raw value; field 3
        // repeats this pattern for the mode.
        DurationFactory.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        DurationFactory.writeParcelable(parcel, 2, this.account, i);
        DurationFactory.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        DurationFactory.writeParcelable(parcel, 4, this.signInAccount, i);
        DurationFactory.finishHeader(parcel, beginHeader);
    }
}
