/*
 * Holds a snapshot of an activity as a hash code, class name and launch intent, so it can be
 * parcelled and compared. fromActivity fills the snapshot from a live Activity. equals compares
 * all three values, and hashCode uses only the stored hash. writeToParcel writes the fields with
 * numbered ids between a begin call and a finish call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityInfo2 extends ParcelableBase {
    public final int activityHash;
    public final String className;
    public final Intent intent;
    public static final Parcelable.Creator<ActivityInfo2> CREATOR;

    static {
        CREATOR = new ParcelCreator(15);
    }

    public ActivityInfo2(final int activityHash, final String className, final Intent intent) {
        this.activityHash = activityHash;
        this.className = className;
        this.intent = intent;
    }

    public static ActivityInfo2 fromActivity(final Activity activity) {
        // getCanonicalName returns null for anonymous and local classes, so className may be null;
        // equals copes with this through Objects.equals.
        return new ActivityInfo2(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof ActivityInfo2)) {
            return false;
        }
        else {
            final ActivityInfo2 other = (ActivityInfo2)o;
            return this.activityHash == other.activityHash && Objects.equals(this.className, other.className) && Objects.equals(this.intent, other.intent);
        }
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, because equal snapshots always share activityHash.
        return this.activityHash;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here must be passed to finishObjectHeader, or the object's header
        // is never completed.
        final int header = DurationFactory.beginObjectHeader(parcel, 20293);
        // Field 1 has no helper, so its header is written by hand before the raw int.
        DurationFactory.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.activityHash);
        DurationFactory.writeString(parcel, 2, this.className);
        DurationFactory.writeParcelable(parcel, 3, this.intent, n);
        DurationFactory.finishObjectHeader(parcel, header);
    }
}
