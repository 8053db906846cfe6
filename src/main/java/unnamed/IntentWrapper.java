// Named only by ParcelCreatorDispatcher kind(s) 2 that no file creates; members from those calls.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A command code with an optional Intent. Parcelled as the code, then a 0/1 marker and the Intent
 * when there is one.
 */
public final class IntentWrapper implements Parcelable {
    public static final Parcelable.Creator<IntentWrapper> CREATOR = new ParcelCreatorDispatcher((byte) 2);
    public final Intent intent;
    public final int cmd;

    public IntentWrapper(Intent intent, int cmd) {
        this.intent = intent;
        this.cmd = cmd;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cmd);
        if (intent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            intent.writeToParcel(dest, flags);
        }
    }
}
