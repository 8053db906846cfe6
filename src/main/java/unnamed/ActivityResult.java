/*
 * Carries an activity's result code, request code and Intent as a parcelable value. writeToParcel
 * writes them as numbered fields between a header that DurationFactory begins and finishes.
 * CREATOR is the Parcelable.Creator that Android uses to rebuild it.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult extends ParcelableBase {
    public static final Parcelable.Creator<ActivityResult> CREATOR =
            new ActivityResultCreator(27);
    public final int resultCode;
    public final int requestCode;
    public final Intent data;

    public ActivityResult(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader must receive this position after the last field has been written, so these
        // two calls bracket every field write.
        int headerPosition = DurationFactory.beginHeader(dest, 20293);
        DurationFactory.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.resultCode);
        DurationFactory.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.requestCode);
        DurationFactory.writeParcelable(dest, 3, this.data, flags);
        DurationFactory.finishHeader(dest, headerPosition);
    }
}
