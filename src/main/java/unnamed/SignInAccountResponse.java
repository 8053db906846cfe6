/*
 * Parcelable holder for a version code, an account, a session id and a GoogleSignInAccount.
 * CREATOR comes from ParcelCreatorImpl, and writeToParcel writes numbered fields inside an object
 * header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountResponse extends ParcelableBase {
    public static final Parcelable.Creator<SignInAccountResponse> CREATOR = new ParcelCreatorImpl((byte) 10);

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountResponse(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must reach finishObjectHeader after the last field. Fields are
        // numbered 1 to 4. Each int gets a header with size 4, matching what writeInt writes,
        // while account and signInAccount go through writeParcelable with the caller's flags.
        int headerPosition = CoreUtils.beginObjectHeader(dest, 20293);
        int version = versionCode;
        CoreUtils.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        CoreUtils.writeParcelable(dest, 2, account, flags);
        CoreUtils.writeHeader(dest, 3, 4);
        dest.writeInt(sessionId);
        CoreUtils.writeParcelable(dest, 4, signInAccount, flags);
        CoreUtils.finishObjectHeader(dest, headerPosition);
    }
}
