/*
 * Holds session data and writes it to a Parcel as one block with numbered fields; CREATOR is the
 * Parcelable.Creator for the type. The copy constructor duplicates another instance field by field
 * and shares the objects those fields refer to.
 */
package unnamed;

import java.util.Objects;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionData extends ParcelableBase {
    public ParcelableSessionData(String packageName, String className, UserAttribute currentState,
                                 long sessionId, boolean isActive, String label,
                                 Trace firstTrace, long timestamp, Trace secondTrace,
                                 long maxSize, Trace thirdTrace) {
        this.packageName = packageName;
        this.className = className;
        this.state = currentState;
        // The sessionId argument is stored in startTime and timestamp is stored in endTime, so
        // callers must pass the arguments in this order.
        this.startTime = sessionId;
        this.enabled = isActive;
        this.label = label;
        this.firstTrace = firstTrace;
        this.endTime = timestamp;
        this.secondTrace = secondTrace;
        this.limit = maxSize;
        this.thirdTrace = thirdTrace;
    }

    public ParcelableSessionData(ParcelableSessionData param) {
        // A null source fails with NullPointerException before any field is read.
        Objects.requireNonNull(param);

        this.packageName = param.packageName;
        this.className = param.className;
        this.state = param.state;
        this.startTime = param.startTime;
        this.enabled = param.enabled;
        this.label = param.label;
        this.firstTrace = param.firstTrace;
        this.endTime = param.endTime;
        this.secondTrace = param.secondTrace;
        this.limit = param.limit;
        this.thirdTrace = param.thirdTrace;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value from t63.S is handed to t63.U after the last field, so every field write must
        // fall between these two calls.
        int start = t63.S(dest, 20293);
        t63.L(dest, 2, this.packageName);
        t63.L(dest, 3, this.className);
        t63.K(dest, 4, this.state, flags);
        long val;
        val = this.startTime;
        // Each primitive gets a t63.Q call with its field number and is then written directly on
        // the Parcel. Field numbers run from 2 to 12 in write order, and a reader has to use the
        // same numbers.
        t63.Q(dest, 5, 8);
        dest.writeLong(val);
        // The boolean is written as int 1 for true and 0 for false.
        int bool = this.enabled ? 1 : 0;
        t63.Q(dest, 6, 4);
        dest.writeInt(bool);
        t63.L(dest, 7, this.label);
        Trace tmptrace;
        tmptrace=this.firstTrace;
        t63.K(dest, 8, tmptrace, flags);
        val = this.endTime;
        t63.Q(dest, 9, 8);
        dest.writeLong(val);
        tmptrace = this.secondTrace;
        t63.K(dest, 10, tmptrace, flags);
        val = this.limit;
        t63.Q(dest, 11, 8);
        dest.writeLong(val);
        tmptrace = this.thirdTrace;
        t63.K(dest, 12, tmptrace, flags);
        t63.U(dest, start);
    }

    public static final Parcelable.Creator<ParcelableSessionData> CREATOR = new ParcelCreatorImpl((byte) 15);
    public String packageName;
    public String className;
    public UserAttribute state;

    public long startTime;

    public boolean enabled;

    public String label;

    /**
     * firstTrace, limit and thirdTrace are final and are set only in the constructors; the other
     * fields can still be reassigned.
     */
    public final Trace firstTrace;

    public long endTime;

    public Trace secondTrace;

    public final long limit;

    public final Trace thirdTrace;

}
