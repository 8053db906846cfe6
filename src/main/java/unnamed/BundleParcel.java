/*
 * Holds a start time, end time, exact flag, extras Bundle and tag, and writes them to a Parcel as
 * numbered fields inside one object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcel extends ParcelableBase {
        public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(14);
        public final long startTime;
        public final long endTime;
        public final boolean exact;
        public final Bundle extras;
        public final String tag;

        public BundleParcel(long startTime, long endTime, boolean exact, Bundle extras, String tag) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.exact = exact;
            this.extras = extras;
            this.tag = tag;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The value returned here must be passed back to finishObjectHeader, and every field
            // write must happen between those two calls.
            int y = DurationFactory.beginObjectHeader(dest, 20293);
            // Fields 1 to 3 get headers with sizes 8, 8 and 4, matching the long, long and int
            // written after them; exact is written as 1 or 0.
            DurationFactory.writeHeader(dest, 1, 8); dest.writeLong(this.startTime);
            DurationFactory.writeHeader(dest, 2, 8); dest.writeLong(this.endTime);
            DurationFactory.writeHeader(dest, 3, 4); dest.writeInt(this.exact ? 1 :0);
            DurationFactory.writeBundle(dest, 7, this.extras);
            DurationFactory.writeString(dest, 8, this.tag);
            DurationFactory.finishObjectHeader(dest, y);
        }
    }
