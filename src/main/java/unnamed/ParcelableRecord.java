/*
 * Immutable record of 31 values written to a Parcel in a tagged-field layout. writeToParcel opens
 * an outer header with h0, writes each value under its own field number, and closes the header
 * with i0 using the position h0 returned. Fields are named after those numbers. Numbers 1, 13, 17,
 * 19, 20, 24 and 33 are never written. The two constructors take the same values in different
 * orders, and only the first one checks and normalizes its input.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableRecord extends r0 {
    /**
     * The Parcelable contract needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(25);
    public final String string2;
    public final String string3;
    public final String string4;
    public final long long11;
    public final String string5;
    public final long long6;
    public final long long7;
    public final String string8;
    public final boolean flag9;
    public final boolean flag10;
    public final String string12;
    public final long long14;
    public final int int15;
    public final boolean flag16;
    public final boolean flag18;
    /**
     * Nullable; writeToParcel leaves field 21 out entirely when this is null.
     */
    public final Boolean optionalFlag21;
    public final long long22;
    /**
     * Nullable; field 23 is left out of the parcel when this is null.
     */
    public final List stringList23;
    public final String string25;
    public final String string26;
    public final String string27;
    public final boolean flag28;
    public final long long29;
    public final int int30;
    public final String string31;
    public final int int32;
    public final long long34;
    public final String string35;
    public final String string36;
    public final long long37;
    public final int int38;

    public ParcelableRecord(
            String string2,
            String string3,
            String string4,
            long long11,
            String string5,
            long long6,
            long long7,
            String string8,
            boolean flag9,
            boolean flag10,
            String string12,
            long long14,
            int int15,
            boolean flag16,
            boolean flag18,
            Boolean optionalFlag21,
            long long22,
            List stringList23,
            String string25,
            String string26,
            String string27,
            boolean flag28,
            long long29,
            int int30,
            String string31,
            int int32,
            long long34,
            String string35,
            String string36,
            long long37,
            int int38
    ) {
        // t76.g runs on string2 before any field is assigned, so if it throws, no instance is
        // produced.
        t76.g(string2);
        this.string2 = string2;
        // TextUtils.isEmpty is true for both null and "", so an empty string3 is stored as null
        // and looks the same as a missing one.
        this.string3 = TextUtils.isEmpty(string3) ? null : string3;
        this.string4 = string4;
        this.long11 = long11;
        this.string5 = string5;
        this.long6 = long6;
        this.long7 = long7;
        this.string8 = string8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.string12 = string12;
        this.long14 = long14;
        this.int15 = int15;
        this.flag16 = flag16;
        this.flag18 = flag18;
        this.optionalFlag21 = optionalFlag21;
        this.long22 = long22;
        this.stringList23 = stringList23;
        this.string25 = string25;
        this.string26 = string26;
        this.string27 = string27;
        this.flag28 = flag28;
        this.long29 = long29;
        this.int30 = int30;
        this.string31 = string31;
        this.int32 = int32;
        this.long34 = long34;
        this.string35 = string35;
        this.string36 = string36;
        this.long37 = long37;
        this.int38 = int38;
    }

    /**
     * Takes long11 after flag10 rather than after string4, and stores every value unchanged. It
     * skips the t76.g check and the empty-string normalization of the first constructor.
     */
    public ParcelableRecord(
            String string2,
            String string3,
            String string4,
            String string5,
            long long6,
            long long7,
            String string8,
            boolean flag9,
            boolean flag10,
            long long11,
            String string12,
            long long14,
            int int15,
            boolean flag16,
            boolean flag18,
            Boolean optionalFlag21,
            long long22,
            ArrayList stringList23,
            String string25,
            String string26,
            String string27,
            boolean flag28,
            long long29,
            int int30,
            String string31,
            int int32,
            long long34,
            String string35,
            String string36,
            long long37,
            int int38
    ) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.long11 = long11;
        this.string5 = string5;
        this.long6 = long6;
        this.long7 = long7;
        this.string8 = string8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.string12 = string12;
        this.long14 = long14;
        this.int15 = int15;
        this.flag16 = flag16;
        this.flag18 = flag18;
        this.optionalFlag21 = optionalFlag21;
        this.long22 = long22;
        this.stringList23 = stringList23;
        this.string25 = string25;
        this.string26 = string26;
        this.string27 = string27;
        this.flag28 = flag28;
        this.long29 = long29;
        this.int30 = int30;
        this.string31 = string31;
        this.int32 = int32;
        this.long34 = long34;
        this.string35 = string35;
        this.string36 = string36;
        this.long37 = long37;
        this.int38 = int38;
    }

    /**
     * Writes follow field number, not declaration order, so long11 is written after flag10 even
     * though it is declared fourth.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = f46.h0(parcel, 20293);
        f46.b0(parcel, 2, this.string2);
        f46.b0(parcel, 3, this.string3);
        f46.b0(parcel, 4, this.string4);
        f46.b0(parcel, 5, this.string5);
        // g0 is passed 8 before each writeLong and 4 before each writeInt, matching the byte sizes
        // of those values.
        f46.g0(parcel, 6, 8);
        parcel.writeLong(this.long6);
        f46.g0(parcel, 7, 8);
        parcel.writeLong(this.long7);
        f46.b0(parcel, 8, this.string8);
        f46.g0(parcel, 9, 4);
        // Booleans are written as an int: 1 for true, 0 for false.
        parcel.writeInt(this.flag9 ? 1 : 0);
        f46.g0(parcel, 10, 4);
        parcel.writeInt(this.flag10 ? 1 : 0);
        f46.g0(parcel, 11, 8);
        parcel.writeLong(this.long11);
        f46.b0(parcel, 12, this.string12);
        f46.g0(parcel, 14, 8);
        parcel.writeLong(this.long14);
        f46.g0(parcel, 15, 4);
        parcel.writeInt(this.int15);
        f46.g0(parcel, 16, 4);
        parcel.writeInt(this.flag16 ? 1 : 0);
        f46.g0(parcel, 18, 4);
        parcel.writeInt(this.flag18 ? 1 : 0);
        Boolean bool = this.optionalFlag21;
        // Written only when non-null, so a null Boolean never appears as false.
        if (bool != null) {
            f46.g0(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        f46.g0(parcel, 22, 8);
        parcel.writeLong(this.long22);
        List list = this.stringList23;
        if (list != null) {
            // The list gets its own h0/i0 header pair around writeStringList, unlike the
            // fixed-size fields, because its length depends on its contents.
            int listHeader = f46.h0(parcel, 23);
            parcel.writeStringList(list);
            f46.i0(parcel, listHeader);
        }
        f46.b0(parcel, 25, this.string25);
        f46.b0(parcel, 26, this.string26);
        f46.b0(parcel, 27, this.string27);
        f46.g0(parcel, 28, 4);
        parcel.writeInt(this.flag28 ? 1 : 0);
        f46.g0(parcel, 29, 8);
        parcel.writeLong(this.long29);
        f46.g0(parcel, 30, 4);
        parcel.writeInt(this.int30);
        f46.b0(parcel, 31, this.string31);
        f46.g0(parcel, 32, 4);
        parcel.writeInt(this.int32);
        f46.g0(parcel, 34, 8);
        parcel.writeLong(this.long34);
        f46.b0(parcel, 35, this.string35);
        f46.b0(parcel, 36, this.string36);
        f46.g0(parcel, 37, 8);
        parcel.writeLong(this.long37);
        f46.g0(parcel, 38, 4);
        parcel.writeInt(this.int38);
        // Closing the outer header must come after field 38, using the position h0 returned at the
        // start.
        f46.i0(parcel, beginHeader);
    }
}
