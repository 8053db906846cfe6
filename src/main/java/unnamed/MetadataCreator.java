package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads a Parcelable back; the kind says which. Kind 24 is UserScriptMetadata, read in the order
 * its writeToParcel writes: three strings, runAt by name, four string lists, two maps (size, then
 * key and value pairs) and the notSupported flag.
 */
public final class MetadataCreator implements Parcelable.Creator {
    public final int kind;

    public MetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        String version = parcel.readString();
        String description = parcel.readString();
        TransitionState runAt = TransitionState.valueOf(parcel.readString());
        ArrayList include = parcel.createStringArrayList();
        ArrayList exclude = parcel.createStringArrayList();
        ArrayList match = parcel.createStringArrayList();
        ArrayList excludeMatch = parcel.createStringArrayList();
        LinkedHashMap localizedName = readMap(parcel);
        LinkedHashMap localizedDescription = readMap(parcel);
        return new UserScriptMetadata(name, version, description, runAt, include, exclude, match, excludeMatch, localizedName, localizedDescription, parcel.readInt() != 0);
    }

    private static LinkedHashMap readMap(Parcel parcel) {
        int size = parcel.readInt();
        LinkedHashMap map = new LinkedHashMap(size);
        for (int i = 0; i < size; i++) {
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserScriptMetadata[size];
    }
}
