package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a GestureTemplate as its writeToParcel writes it: id, the vectors, then 0 for no
 * originalId or 1 followed by its value.
 */
public final class GestureTemplateCreator implements Parcelable.Creator<GestureTemplate> {
    @Override
    public final GestureTemplate createFromParcel(Parcel parcel) {
        int id = parcel.readInt();
        float[] vectors = parcel.createFloatArray();
        Integer originalId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        return new GestureTemplate(id, vectors, originalId);
    }

    @Override
    public final GestureTemplate[] newArray(int size) {
        return new GestureTemplate[size];
    }
}
