/*
 * Parcelable settings value written as tagged fields. An outer header wraps six numbered fields.
 * Each int field is preceded by a header that carries its id and a byte size of 4. Each array is
 * opened with beginObjectHeader and closed with endObjectHeader at the position that call
 * returned. Null arrays are left out entirely, so a reader must treat fields 4 and 6 as optional.
 * CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator(18);
    public final SettingsTarget target;
    public final boolean enabled;
    public final boolean visible;
    public final int[] idList;
    public final int count;
    public final int[] typeList;

    public ParcelableSettings(SettingsTarget target, boolean enabled, boolean visible, int[] idList, int count, int[] typeList) {
        this.target = target;
        this.enabled = enabled;
        this.visible = visible;
        this.idList = idList;
        this.count = count;
        this.typeList = typeList;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start position is kept so that the closing call at the end can finish the outer
        // header.
        int start = DurationFactory.beginObjectHeader(out, 20293);
        DurationFactory.writeParcelable(out, 1, this.target, flags);
        // Booleans are written as 4-byte ints, 1 for true and 0 for false, under field ids 2 and
        // 3.
        DurationFactory.writeIntHeader(out, 2, 4);
        out.writeInt(this.enabled ? 1 : 0);
        DurationFactory.writeIntHeader(out, 3, 4);
        out.writeInt(this.visible ? 1 : 0);

        int[] idList = this.idList;
        // A null list writes nothing at all, not even a header.
        if (idList != null) {
            int pos = DurationFactory.beginObjectHeader(out, 4);
            out.writeIntArray(idList);
            DurationFactory.endObjectHeader(out, pos);
        }

        // count is always written as field 5, even when it is zero.
        DurationFactory.writeIntHeader(out, 5, 4);
        out.writeInt(this.count);

        int[] typeList = this.typeList;
        if (typeList != null) {
            int pos = DurationFactory.beginObjectHeader(out, 6);
            out.writeIntArray(typeList);
            DurationFactory.endObjectHeader(out, pos);
        }

        DurationFactory.endObjectHeader(out, start);
    }
}
