// Stands for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (play-services-basement, not served): the safe-parcel classes' base.
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
